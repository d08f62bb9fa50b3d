/*
 * Validation error holding the minimum allowed bet amount, with equality and hashing based on that
 * amount alone.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ToStringHelper;
import com.dorvatec.sattamatka.ui.screens.bid.BetValidationError;

public final class MinBetAmount extends BetValidationError {
    public final double amount;

    public MinBetAmount(double d) {
        super(0);
        this.amount = d;
    }

    @Override
    public final String toString() {
        // The cast drops the fraction, so a minimum of 10.5 is passed on as 10.
        return ToStringHelper.appendInt((int) this.amount, "Minimum bet amount is ₹");
    }

    @Override
    public final int hashCode() {
        long jDoubleToLongBits = Double.doubleToLongBits(this.amount);
        // Hash is taken from the bit pattern, consistent with Double.compare in equals, so NaN
        // amounts still match.
        return (int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MinBetAmount)) {
            return false;
        }
        return Double.compare(this.amount, ((MinBetAmount) obj).amount) == 0;
    }
}
