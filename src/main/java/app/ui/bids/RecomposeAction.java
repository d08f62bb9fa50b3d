/*
 * Restart callback for three small composables that each take a payload and a boolean. Kind 0
 * draws a bid status label, kind 1 a drawer item, and any other kind an info banner. The second
 * constructor fixes kind 0, so it only builds status label callbacks.
 */
package app.ui.bids;

import app.funds.withdraw.DepositScreenKt;
import support.DrawerContentComposables;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

public final class RecomposeAction implements kotlin.jvm.functions.Function2 {
    public final int changedFlags;

    public final boolean flag;

    /**
     * Held as Object: it is a String for kinds 0 and 1 and a Modifier for the default case; a
     * mismatch throws ClassCastException on invoke.
     */
    public final Object payload;

    public final int kind;

    public RecomposeAction(int changedFlags, boolean flag, int kind, Object payload) {
        this.kind = kind;
        this.flag = flag;
        this.payload = payload;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                BidHistoryComponents.statusLabel(flags2, (Composer) obj, (String) this.payload, this.flag);
                return kotlin.Unit.INSTANCE;
            case 1:
                ((Integer) obj2).intValue();
                int flags3 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DrawerContentComposables.drawerItem(flags3, (Composer) obj, (String) this.payload, this.flag);
                return kotlin.Unit.INSTANCE;
            default:
                ((Integer) obj2).getClass();
                int flags4 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // Unlike kinds 0 and 1, the boolean comes first here, and the payload is cast to a
                // Modifier.
                DepositScreenKt.infoBanner(this.flag, (Modifier) this.payload, (Composer) obj, flags4);
                return kotlin.Unit.INSTANCE;
        }
    }

    public RecomposeAction(String payload, int changedFlags, boolean flag) {
        this.kind = 0;
        this.payload = payload;
        this.flag = flag;
        this.changedFlags = changedFlags;
    }
}
