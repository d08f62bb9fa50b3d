/*
 * Restarts BidInputComposables.inputSection with the enabled flag captured at construction,
 * forcing recomposition by setting the low bit of the stored changed flags before passing them on.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class BooleanContentLambda implements Function2 {
    public final boolean enabled;
    public final int changed;

    public BooleanContentLambda(boolean enabled, int changed) {
        this.enabled = enabled;
        this.changed = changed;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer)obj;
        ((Number)obj2).intValue();
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        BidInputComposables.inputSection(this.enabled, composer, flags);
        return Unit.INSTANCE;
    }
}
