/*
 * Stores the arguments of one screen call so Compose can run it again: invoke receives the
 * Composer and repeats the call with the saved values. The variant field picks the target. The
 * view-model constructor serves the three bid screens, and the icon constructor fixes variant 3
 * for the dashboard tab. Every branch returns Unit.
 */
package app.bid.compose;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.dorvatec.sattamatka.ui.screens.bid.BetFormScreen;
import com.dorvatec.sattamatka.ui.screens.bid.BetInputScreen;
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;

import app.ui.bids.DashboardTabsComposables;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class BetScreenWrapper implements Function2 {
    /**
     * 0, 1 and 2 select BetEntryScreen, BetFormScreen and BetInputScreen; any other value takes
     * the dashboard-tab branch.
     */
    public final int variant;
    public final long color;
    public final String title;
    public final String label;
    public final Function0 onClick;
    /**
     * Holds a BidViewModel for variants 0 to 2 and an ImageVector for the dashboard tab. Each
     * branch casts it, so a payload that does not match the variant throws ClassCastException.
     */
    public final Object payload;
    /**
     * Changed flags from the first call, reused each time invoke repeats it.
     */
    public final int changed;

    public BetScreenWrapper(long color, String title, String label, Function0 onClick, BidViewModel viewModel, int changed, int variant) {
        this.variant = variant;
        this.color = color;
        this.title = title;
        this.label = label;
        this.onClick = onClick;
        this.payload = viewModel;
        this.changed = changed;
    }

    public BetScreenWrapper(String title, String label, ImageVector icon, long color, Function0 onClick, int changed) {
        // Fixed at 3 so invoke reaches the default branch, which expects an ImageVector payload.
        this.variant = 3;
        this.title = title;
        this.label = label;
        this.payload = icon;
        this.color = color;
        this.onClick = onClick;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (variant) {
            case 0: {
                Composer composer = (Composer) obj;
                // Bit 1 is ORed into the saved flags and the result goes through
                // updateChangedFlags before the screen is called again; every branch does the
                // same.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BetEntryScreen.show(this.color, this.title, this.label, this.onClick, (BidViewModel) payload, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BetFormScreen.show(this.color, this.title, this.label, this.onClick, (BidViewModel) payload, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            case 2: {
                Composer composer = (Composer) obj;
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                BetInputScreen.show(this.color, this.title, this.label, this.onClick, (BidViewModel) payload, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(changed | 1);
                DashboardTabsComposables.dashboardTab(this.title, this.label, (ImageVector) payload, this.color, this.onClick, composer, updateChangedFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
