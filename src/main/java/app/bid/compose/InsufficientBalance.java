/*
 * Validation error carrying the required and available wallet amounts, with value-based equality
 * so two errors with the same amounts compare equal.
 */
package app.bid.compose;

import com.dorvatec.sattamatka.ui.screens.bid.BetValidationError;

// ── Bet validation messages ──
public final class InsufficientBalance extends BetValidationError {
    public final double need;
    public final double have;

    public InsufficientBalance(double need, double have) {
        super(0);
        this.need = need;
        this.have = have;
    }

    @Override
    public final String toString() {
        // Both amounts are truncated, so need 250.75 and have 99.99 read "need ₹250, have ₹99".
        return "Insufficient wallet balance (need ₹" + ((int) this.need) + ", have ₹" + ((int) this.have) + ")";
    }

    @Override
    public final int hashCode() {
        long jDoubleToLongBits = Double.doubleToLongBits(this.need);
        int i = (int) (jDoubleToLongBits ^ (jDoubleToLongBits >>> 32));
        long jDoubleToLongBits2 = Double.doubleToLongBits(this.have);
        // Returns 31 times the hash of need plus the hash of have, each folded from its bit
        // pattern as Double.hashCode does.
        return (i * 31) + ((int) ((jDoubleToLongBits2 >>> 32) ^ jDoubleToLongBits2));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof InsufficientBalance)) {
            return false;
        }
        InsufficientBalance insufficientBalance = (InsufficientBalance) obj;
        // Double.compare agrees with the bit-based hash: NaN equals NaN, while 0.0 and -0.0
        // differ.
        if (Double.compare(this.need, insufficientBalance.need) == 0) {
            return Double.compare(this.have, insufficientBalance.have) == 0;
        }
        return false;
    }
}
