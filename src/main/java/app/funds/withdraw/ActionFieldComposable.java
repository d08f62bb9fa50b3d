/*
 * Restart block for DepositScreenKt.manualDepositSection. It keeps the ten arguments of one call
 * plus that call's change flags. When Compose invokes it with a composer, it calls the section
 * again with those same arguments. The changed argument given to invoke is converted but not used;
 * the stored flags are used instead.
 */
package app.funds.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ActionFieldComposable implements Function2 {
    public final String $icon;
    public final Function1 $reference;
    public final String $title;
    public final Function1 $onAction;
    public final String $subtitle;
    public final double $current;
    public final double $limit;
    public final boolean $enabled;
    public final Function0 $onDelete;
    public final Modifier $modifier;
    /**
     * Change bits the section received on its original call, reused on every restart.
     */
    public final int $$changed;

    public ActionFieldComposable(String icon, Function1 reference, String title, Function1 onAction, String subtitle, double current, double limit, boolean enabled, Function0 onDelete, Modifier modifier, int changed) {
        this.$icon = icon;
        this.$reference = reference;
        this.$title = title;
        this.$onAction = onAction;
        this.$subtitle = subtitle;
        this.$current = current;
        this.$limit = limit;
        this.$enabled = enabled;
        this.$onDelete = onDelete;
        this.$modifier = modifier;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // Bit 0 of the stored flags is set, the bit Compose reads as a forced recomposition, and
        // updateChangedFlags adjusts the result before it goes in the last position.
        DepositScreenKt.manualDepositSection(this.$icon, this.$reference, this.$title, this.$onAction, this.$subtitle, this.$current, this.$limit, this.$enabled, this.$onDelete, this.$modifier, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1));
        return Unit.INSTANCE;
    }
}
