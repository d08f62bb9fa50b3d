/*
 * Restart block for DepositScreenKt.detailRow that replays two strings, a validity flag and a
 * click action, together with the change flags and defaults mask of the original call.
 */
package app.funds.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class FundsTextComposable implements Function2 {
    public final String $icon;
    public final String $reference;
    public final boolean $valid;
    public final Function0 $onAction;
    public final int $$changed;
    public final int $$default;

    public FundsTextComposable(String icon, String reference, boolean valid, Function0 onAction, int changed, int defaults) {
        this.$icon = icon;
        this.$reference = reference;
        this.$valid = valid;
        this.$onAction = onAction;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        ((Number) changedArg).intValue();
        // The composer is cast inline. The change flags get bit 0 set and are adjusted, while the
        // defaults mask is passed as stored.
        DepositScreenKt.detailRow(this.$icon, this.$reference, this.$valid, this.$onAction, (Composer) composerArg, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
