/*
 * Restart block for two composables that take a single double. Variant 0 calls
 * DepositScreenKt.walletBalanceCard, and any other variant calls LoadingIndicator.content. Both
 * branches pass the same stored amount and the stored flags with bit 0 set, adjusted by
 * updateChangedFlags.
 */
package app.funds.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import app.loading.LoadingIndicator;

public final class SingleDoubleComposable implements Function2 {
    // Selects which composable is restarted
    public final int variant;
    public final double $amount;
    public final int $$changed;

    /**
     * The variant comes in as an argument, so any value other than 0, for example 1 or 5, picks
     * the loading indicator.
     */
    public SingleDoubleComposable(double amount, int changed, int variant) {
        this.variant = variant;
        this.$amount = amount;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerArg;
                ((Number) changedArg).intValue();
                DepositScreenKt.walletBalanceCard(this.$amount, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                ((Number) changedArg).intValue();
                LoadingIndicator.content(this.$amount, composer2, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
                return Unit.INSTANCE;
        }
    }
}
