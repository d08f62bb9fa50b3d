package app.ui.bids;

import app.ui.dashboard.DashboardScaffold;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

/**
 * Restart lambda shared by two screens. The selector picks which screen it re-invokes. Each
 * constructor fixes the selector and decides what the Object fields hold.
 */
public final class RecomposeWrapper implements Z3.p {
    public final int selector;

    public final Z3.a_2 content;

    public final Z3.a_2 secondContent;

    public final Z3.a_2 thirdContent;

    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    public final int changedFlags;

    /**
     * Selector 0: the six Z3.a_2 values are handed back to BidHistoryScaffold.screen in this same
     * order.
     */
    public RecomposeWrapper(Z3.a_2 content, Z3.a_2 secondContent, Z3.a_2 thirdContent, Z3.a_2 firstArg, Z3.a_2 secondArg, Z3.a_2 thirdArg, int flags) {
        this.selector = 0;
        this.content = content;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.changedFlags = flags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0 :
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Setting bit 0 forces the restarted call to run instead of skipping.
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                Z3.a_2 composeNodeFactory = (Z3.a_2) this.secondArg;
                Z3.a_2 composeNodeFactory2 = (Z3.a_2) this.thirdArg;
                BidHistoryScaffold.screen(
                        this.content, this.secondContent, this.thirdContent, (Z3.a_2) this.firstArg, composeNodeFactory, composeNodeFactory2, composer, flags
                );
                return H3.m0_2.a;
            default :
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // For selector 1 the Object fields hold Strings. These casts fail if the other
                // constructor built this instance.
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                String str3 = (String) this.thirdArg;
                DashboardScaffold.dashboard(
                        str, str2, str3, this.content, this.secondContent, this.thirdContent, composer2, flags2
                );
                return H3.m0_2.a;
        }
    }

    /**
     * Selector 1: the strings come first, both here and in the dashboard call, unlike selector 0.
     */
    public RecomposeWrapper(String firstArg, String secondArg, String thirdArg, Z3.a_2 content, Z3.a_2 secondContent, Z3.a_2 thirdContent, int flags) {
        this.selector = 1;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
        this.thirdArg = thirdArg;
        this.content = content;
        this.secondContent = secondContent;
        this.thirdContent = thirdContent;
        this.changedFlags = flags;
    }
}
