/*
 * Restart block for DepositScreenKt.paymentMethodGroup, which takes eleven arguments and receives
 * two change-flag words plus a defaults mask. invoke replays the stored arguments with the new
 * composer. It adjusts each flag word separately and passes the defaults mask unchanged.
 */
package app.funds.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.platform.ClipboardManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.ArrayList;

public final class FormComposable implements Function2 {
    public final String $title;
    public final String $subtitle;
    public final ImageVector $icon;
    public final long $color;
    public final ArrayList $list;
    public final String $hint;
    public final Function1 $onAction;
    public final ClipboardManager $clipboard;
    public final boolean $isSelected;
    public final boolean $valid;
    public final boolean $itemExpanded;
    public final int $$changed;
    /**
     * Second change-flag word, passed as the call's second flags argument.
     */
    public final int $$dirty1;
    /**
     * Defaults mask from the original call, handed back as stored in the last position.
     */
    public final int $$default;

    public FormComposable(String title, String subtitle, ImageVector icon, long color, ArrayList list, String hint, Function1 onAction, ClipboardManager clipboard, boolean isSelected, boolean valid, boolean itemExpanded, int changed, int dirty1, int defaults) {
        this.$title = title;
        this.$subtitle = subtitle;
        this.$icon = icon;
        this.$color = color;
        this.$list = list;
        this.$hint = hint;
        this.$onAction = onAction;
        this.$clipboard = clipboard;
        this.$isSelected = isSelected;
        this.$valid = valid;
        this.$itemExpanded = itemExpanded;
        this.$$changed = changed;
        this.$$dirty1 = dirty1;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Only the first word has bit 0 set before adjusting; the second is adjusted exactly as
        // stored.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.$$dirty1);
        String title = this.$title;
        String subtitle = this.$subtitle;
        ArrayList list = this.$list;
        boolean itemExpanded = this.$itemExpanded;
        int defaults = this.$$default;
        // The color travels as a long, the packed form Compose uses for Color values.
        DepositScreenKt.paymentMethodGroup(title, subtitle, this.$icon, this.$color, list, this.$hint, this.$onAction, this.$clipboard, this.$isSelected, this.$valid, itemExpanded, composer, updateChangedFlags, updateChangedFlags2, defaults);
        return Unit.INSTANCE;
    }
}
