/*
 * Restart block shared by two composables. Variant 0 calls WithdrawScreenKt.amountLimits with a
 * double and two Double values; variant 1 calls AmountField.content with a String, a double and a
 * Modifier. Each constructor fixes the variant and stores the matching types in the Object fields,
 * and invoke casts them back. The pairing between constructor and branch must therefore hold, or
 * the casts throw ClassCastException.
 */
package app.funds.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.starline.bet.AmountField;

public final class AmountComposable implements Function2 {
    // Selects which composable is restarted; set by the constructor used
    public final int variant;
    public final double $current;
    // Double for the limits variant, String for the amount field variant
    public final Object $count;
    // Double for the limits variant, Modifier for the amount field variant
    public final Object $extra;
    public final int $$changed;

    /**
     * Variant 0 constructor; count and extra are kept as boxed Doubles and handed on as Double
     * without unboxing.
     */
    public AmountComposable(double current, Double count, Double extra, int changed) {
        this.variant = 0;
        this.$current = current;
        this.$count = count;
        this.$extra = extra;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                Double count = (Double) this.$count;
                Double extra = (Double) this.$extra;
                // Argument order for amountLimits is current, count, extra, then composer and the
                // adjusted flags.
                WithdrawScreenKt.amountLimits(this.$current, count, extra, composer, updateChangedFlags);
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
                double current = this.$current;
                Modifier modifier = (Modifier) this.$extra;
                // Here the String comes first and the double second, the reverse of the variant 0
                // call.
                AmountField.content((String) this.$count, current, modifier, composer2, updateChangedFlags2);
                return Unit.INSTANCE;
        }
    }

    /**
     * Variant 1 constructor; its String first parameter, where variant 0 has a double, is what
     * lets Java pick this overload.
     */
    public AmountComposable(String count, double current, Modifier extra, int changed) {
        this.variant = 1;
        this.$count = count;
        this.$current = current;
        this.$extra = extra;
        this.$$changed = changed;
    }
}
