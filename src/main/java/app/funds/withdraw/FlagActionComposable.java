/*
 * Restart block for DepositScreenKt.quickAmountChip that replays its index, flag and click action
 * with a fresh composer when Compose restarts the chip.
 */
package app.funds.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FlagActionComposable implements Function2 {
    public final int index;
    public final boolean value;
    public final Function0 onAction;
    public final int $$changed;

    /**
     * Constructor order (index, changed, onAction, value) differs from the call order (index,
     * value, onAction), so callers must follow this signature.
     */
    public FlagActionComposable(int index, int changed, Function0 onAction, boolean value) {
        this.index = index;
        this.value = value;
        this.onAction = onAction;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        DepositScreenKt.quickAmountChip(this.index, this.value, this.onAction, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
