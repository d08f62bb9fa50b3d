/*
 * Restart block for DepositScreenKt.amountInputSection. It keeps the label, value-change callback,
 * two doubles and modifier from one call, and replays the call with the composer passed to invoke.
 */
package app.funds.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class FundsRowComposable implements Function2 {
    public final String $label;
    public final Function1 $onValueChange;
    public final double $amount;
    public final double $current;
    public final Modifier $modifier;
    public final int $$changed;

    public FundsRowComposable(String label, Function1 onValueChange, double amount, double current, Modifier modifier, int changed) {
        this.$label = label;
        this.$onValueChange = onValueChange;
        this.$amount = amount;
        this.$current = current;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Argument order is label, callback, amount, current, modifier. Swapping the two doubles
        // would still type-check, so keep them aligned with the constructor.
        DepositScreenKt.amountInputSection(this.$label, this.$onValueChange, this.$amount, this.$current, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
