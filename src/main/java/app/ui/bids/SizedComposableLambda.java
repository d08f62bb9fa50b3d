/*
 * Restart callback that calls BidHistoryComponents.coloredBox again with the stored width,
 * modifier, color and height, in the same order the constructor takes them.
 */
package app.ui.bids;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class SizedComposableLambda implements kotlin.jvm.functions.Function2 {
    public final float width;

    public final float height;

    public final Modifier modifier;

    public final long color;

    public final int changedFlags;

    public final int extraFlags;

    public SizedComposableLambda(float width, Modifier modifier, long color, float height, int changedFlags, int extraFlags) {
        this.width = width;
        this.height = height;
        this.modifier = modifier;
        this.color = color;
        this.changedFlags = changedFlags;
        this.extraFlags = extraFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Only changedFlags gets bit 0 to force recomposition; extraFlags is passed on unchanged
        // as the final argument.
        int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
        BidHistoryComponents.coloredBox(
                this.width, this.modifier, this.color, this.height, composer, flags, this.extraFlags
        );
        return kotlin.Unit.INSTANCE;
    }
}
