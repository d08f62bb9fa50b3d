/*
 * Restart block for DepositScreenKt.paymentMethodSection. It keeps the nine arguments of one call,
 * including the clipboard manager and the validity and enabled flags. When Compose restarts the
 * section, it replays them with a new composer. The changed argument of invoke is converted but
 * ignored.
 */
package app.funds.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.ClipboardManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.List;

public final class ClipboardListComposable implements Function2 {
    /**
     * A List, forwarded unchanged as the section's first argument.
     */
    public final List $icon;
    public final String $reference;
    public final Function1 $onAction;
    public final String $title;
    public final String $subtitle;
    public final boolean $valid;
    public final ClipboardManager $clipboard;
    public final boolean $enabled;
    public final Modifier $modifier;
    public final int $$changed;

    public ClipboardListComposable(List icon, String reference, Function1 onAction, String title, String subtitle, boolean valid, ClipboardManager clipboard, boolean enabled, Modifier modifier, int changed) {
        this.$icon = icon;
        this.$reference = reference;
        this.$onAction = onAction;
        this.$title = title;
        this.$subtitle = subtitle;
        this.$valid = valid;
        this.$clipboard = clipboard;
        this.$enabled = enabled;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // The stored flags get bit 0 set and pass through updateChangedFlags; the result is the
        // last argument.
        DepositScreenKt.paymentMethodSection(this.$icon, this.$reference, this.$onAction, this.$title, this.$subtitle, this.$valid, this.$clipboard, this.$enabled, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
