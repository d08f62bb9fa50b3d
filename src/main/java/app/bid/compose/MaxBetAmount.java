/*
 * Validation error holding the maximum allowed bet amount, compared by value.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ToStringHelper;
import com.dorvatec.sattamatka.ui.screens.bid.BetValidationError;

public final class MaxBetAmount extends BetValidationError {
    public final double amount;

    public MaxBetAmount(double d) {
        super(0);
        this.amount = d;
    }

    @Override
    public final String toString() {
        // The amount is truncated to int before being handed to ToStringHelper with the prefix, so
        // 5000.9 is passed as 5000.
        return ToStringHelper.appendInt((int) this.amount, "Maximum bet amount is ₹");
    }

    @Override
    public final int hashCode() {
        long jDoubleToLongBits = Double.doubleToLongBits(this.amount);
        // Folds the amount's bit pattern as Double.hashCode does, which matches equals via
        // Double.compare.
        return (int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MaxBetAmount)) {
            return false;
        }
        return Double.compare(this.amount, ((MaxBetAmount) obj).amount) == 0;
    }
}
