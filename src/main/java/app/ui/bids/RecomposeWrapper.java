/*
 * Restart callback for two dashboard composables, each taking six inputs plus the composer and
 * changed flags. The constructor used decides the selector. The all-Function0 constructor sets 0
 * and calls DashboardTabsComposables.dashboardTabs. The three-String constructor sets 1 and calls
 * DashboardScaffold.dashboard with the strings first and the three callbacks after. The three Arg
 * fields are typed Object so that one set of fields can hold either callbacks or strings.
 */
package app.ui.bids;

import app.ui.dashboard.DashboardScaffold;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class RecomposeWrapper implements kotlin.jvm.functions.Function2 {
    /**
     * Fixed by the constructor: 0 for the Function0 constructor and 1 for the String one; any
     * value other than 0 is treated as the dashboard case.
     */
    public final int selector;

    public final kotlin.jvm.functions.Function0 content;

    public final kotlin.jvm.functions.Function0 secondContent;

    public final kotlin.jvm.functions.Function0 thirdContent;

    /**
     * Holds a Function0 under selector 0 and a String under selector 1; invoke casts it back to
     * match.
     */
    public final Object firstArg;

    public final Object secondArg;

    public final Object thirdArg;

    public final int changedFlags;

    /**
     * Selector 0: the six Function0 values are handed back to DashboardTabsComposables.dashboardTabs in this same
     * order.
     */
    public RecomposeWrapper(kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 secondContent, kotlin.jvm.functions.Function0 thirdContent, kotlin.jvm.functions.Function0 firstArg, kotlin.jvm.functions.Function0 secondArg, kotlin.jvm.functions.Function0 thirdArg, int flags) {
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
                int flags = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                DashboardTabsComposables.dashboardTabs(
                        this.content, this.secondContent, this.thirdContent, (kotlin.jvm.functions.Function0) this.firstArg, (kotlin.jvm.functions.Function0) this.secondArg, (kotlin.jvm.functions.Function0) this.thirdArg, composer, flags
                );
                return kotlin.Unit.INSTANCE;
            default :
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                int flags2 = RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1);
                // These casts hold because only the String constructor sets selector 1.
                String str = (String) this.firstArg;
                String str2 = (String) this.secondArg;
                String str3 = (String) this.thirdArg;
                DashboardScaffold.dashboard(
                        str, str2, str3, this.content, this.secondContent, this.thirdContent, composer2, flags2
                );
                return kotlin.Unit.INSTANCE;
        }
    }

    public RecomposeWrapper(String firstArg, String secondArg, String thirdArg, kotlin.jvm.functions.Function0 content, kotlin.jvm.functions.Function0 secondContent, kotlin.jvm.functions.Function0 thirdContent, int flags) {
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
