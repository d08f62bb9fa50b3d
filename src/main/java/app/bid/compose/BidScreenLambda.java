/*
 * Restarts one of three bid-entry screens with a captured id, name, callback and BidViewModel,
 * chosen by variant: 0 restarts bidScreen, 1 restarts jodiBetScreen, and every other value
 * restarts SingleDigitBetScreen. All branches forward the same four values and the recomputed
 * flags in the same order, so the screens share one call shape.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BidScreenLambda implements Function2 {
    // Selects which bid screen this restart lambda recomposes.
    public final int variant;
    public final long id;
    public final String name;
    public final Function0 callback;
    /**
     * The same view model instance is handed to whichever screen is restarted.
     */
    public final BidViewModel viewModel;
    public final int changed;

    /**
     * Variant is not range-checked; values outside 0 and 1, negative ones included, all reach the
     * SingleDigitBetScreen branch.
     */
    public BidScreenLambda(long id, String name, Function0 callback, BidViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.id = id;
        this.name = name;
        this.callback = callback;
        this.viewModel = viewModel;
        this.changed = changed;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                // Setting the low bit of changed before updateChangedFlags forces the screen to
                // recompose when restarted, rather than being skipped as unchanged.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.dorvatec.sattamatka.ui.screens.bid.BidScreenComposables.bidScreen(this.id, this.name, this.callback, this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.dorvatec.sattamatka.ui.screens.bid.JodiBetComposables.jodiBetScreen(this.id, this.name, this.callback, this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)obj;
                ((Number)obj2).intValue();
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
                com.dorvatec.sattamatka.ui.screens.bid.SingleDigitBetScreenKt.SingleDigitBetScreen(this.id, this.name, this.callback, this.viewModel, composer, flags);
                return Unit.INSTANCE;
            }
        }
    }
}
