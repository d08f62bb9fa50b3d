/*
 * Re-invokes BidComposables.amountInputField with the amount, enabled flag, label, click callback
 * and hint captured at construction, so Compose can restart that composable on its own when its
 * scope is invalidated.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AmountInputLambda implements Function2 {
    public final double amount;
    public final boolean enabled;
    public final String label;
    public final Function0 onClick;
    public final String hint;
    public final int changed;

    public AmountInputLambda(double amount, boolean enabled, String label, Function0 onClick, String hint, int changed) {
        this.amount = amount;
        this.enabled = enabled;
        this.label = label;
        this.onClick = onClick;
        this.hint = hint;
        this.changed = changed;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        // ORing 1 into the stored flags sets the low force bit, so the restarted call recomposes
        // instead of skipping on unchanged arguments.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BidComposables.amountInputField(this.amount, this.enabled, this.label, this.onClick, this.hint, composer, flags);
        return Unit.INSTANCE;
    }
}
