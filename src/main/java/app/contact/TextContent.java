/*
 * Restart lambda for the TextRow input composable. It captures the text, the change callback, the
 * label, icon, two colours, keyboard type, enabled flag and both masks, and on invoke calls
 * TextRow again with them in that order. Every field is final, so repeated invokes always pass the
 * same text.
 */
package app.contact;

import kotlin.Unit;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;

public final class TextContent implements kotlin.jvm.functions.Function2 {
    public final String value;
    public final kotlin.jvm.functions.Function1 onValueChange;
    public final String label;
    public final ImageVector icon;
    public final long firstColor;
    public final long secondColor;
    /**
     * Passed to TextRow as a plain int.
     */
    public final int keyboardType;
    public final boolean enabled;
    public final int changed;
    public final int defaults;

    public TextContent(String value, kotlin.jvm.functions.Function1 onValueChange, String label, ImageVector icon, long firstColor, long secondColor, int keyboardType, boolean enabled, int changed, int defaults) {
        this.value = value;
        this.onValueChange = onValueChange;
        this.label = label;
        this.icon = icon;
        this.firstColor = firstColor;
        this.secondColor = secondColor;
        this.keyboardType = keyboardType;
        this.enabled = enabled;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContactComposables.TextRow(this.value, this.onValueChange, this.label, this.icon, this.firstColor, this.secondColor, this.keyboardType, this.enabled, composer, updateChangedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
