/*
 * Restart lambda for IconRow. It keeps the icon, the optional number, two colours, the click
 * callback, the changed mask and the defaults mask. When Compose calls invoke with a Composer and
 * an Integer, it redraws IconRow with those same values.
 */
package app.contact;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class IconContent implements kotlin.jvm.functions.Function2 {
    public final ImageVector icon;
    public final Integer number;
    public final long firstColor;
    public final long secondColor;
    public final kotlin.jvm.functions.Function0 onClick;
    public final int changed;
    public final int defaults;

    public IconContent(ImageVector icon, Integer number, long firstColor, long secondColor, kotlin.jvm.functions.Function0 onClick, int changed, int defaults) {
        this.icon = icon;
        this.number = number;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.onClick = onClick;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Sets the lowest bit of the changed mask before updateChangedFlags; defaults is passed
        // through untouched as IconRow's last argument.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContactComposables.IconRow(this.icon, this.number, this.firstColor, this.secondColor, this.onClick, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
