/*
 * Restart callback that calls either the bid list (kind 0) or the win record list (any other
 * kind). Both receive the same captured map, filter state, click and long-click callbacks, and
 * changed flags. It keeps no state between calls; each invoke forwards the stored values along
 * with the composer it receives.
 */
package app.ui.bids;

import app.data.bids.BidHistoryFilterState;

import app.ui.wins.WinRecordRow;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import java.util.Map;

public final class MapComposableLambda implements kotlin.jvm.functions.Function2 {
    /**
     * Flags from the first composition; bit 0 is added on each call, so the list is forced to
     * recompose.
     */
    public final int changedFlags;

    public final kotlin.jvm.functions.Function0 onClick;

    public final kotlin.jvm.functions.Function0 onLongClick;

    public final Map map;

    public final BidHistoryFilterState state;

    public final int kind;

    public MapComposableLambda(Map map, BidHistoryFilterState state, kotlin.jvm.functions.Function0 onClick, kotlin.jvm.functions.Function0 onLongClick, int changedFlags, int kind) {
        this.kind = kind;
        this.map = map;
        this.state = state;
        this.onClick = onClick;
        this.onLongClick = onLongClick;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int flags;
        switch (this.kind) {
            case 0:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BidHistoryComponents.bidList(this.map, this.state, this.onClick, this.onLongClick, composer, flags);
                return kotlin.Unit.INSTANCE;
            // Every kind other than 0 goes to WinRecordRow.winRecordList, which takes the map and
            // filter state in the same positions as bidList.
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                WinRecordRow.winRecordList(this.map, this.state, this.onClick, this.onLongClick, composer, flags);
                return kotlin.Unit.INSTANCE;
        }
    }
}
