/*
 * Restart block for DepositScreenKt.statusBadge. It replays the text, two colors held as packed
 * longs and an ImageVector, together with the original change flags and defaults mask.
 */
package app.funds.withdraw;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class IconComposable implements Function2 {
    public final String $text;
    public final long $background;
    public final long $color;
    public final ImageVector $dependencies;
    public final int $$changed;
    public final int $$default;

    public IconComposable(String text, long background, long color, ImageVector dependencies, int changed, int defaults) {
        this.$text = text;
        this.$background = background;
        this.$color = color;
        this.$dependencies = dependencies;
        this.$$changed = changed;
        this.$$default = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Number) changedArg).intValue();
        // $background and $color are both longs, so swapping them would still type-check; the
        // order here is text, background, color, vector.
        DepositScreenKt.statusBadge(this.$text, this.$background, this.$color, this.$dependencies, composer, RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1), this.$$default);
        return Unit.INSTANCE;
    }
}
