/*
 * Composable content that draws the default Schedule icon at 18 dp, tinted with a color captured
 * at construction, with content description "Refresh timing". It skips drawing when Compose
 * reports nothing to redraw. While tracing is on, it wraps the work in trace events.
 */
package app.funds.withdraw;

import app.navigation.ComposeHelpers;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ScheduleKt;
import androidx.compose.material3.IconKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.unit.Dp;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class WithdrawTimingIcon implements Function2 {
    /**
     * Tint for the icon, held as a packed Color long.
     */
    public final long $textColor;

    public WithdrawTimingIcon(long textColor) {
        this.$textColor = textColor;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // With flags whose low two bits are 2 and a skipping composer, the icon is not redrawn;
        // any other combination draws it.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-845137218, intValue, -1, "com.dorvatec.sattamatka.ui.screens.funds.WithdrawTimingBanner.<anonymous>.<anonymous>.<anonymous>.<anonymous> (WithdrawScreen.kt:664)");
            }
            // The 18 goes through ComposeHelpers.constructor_impl and then size_3ABfNKs on
            // Modifier.Companion to set the icon size, and $textColor is the tint.
            ComposeHelpers.Icon_ww6aTOc(ScheduleKt.getSchedule(Icons.INSTANCE.getDefault()), "Refresh timing", ComposeHelpers.size_3ABfNKs(Modifier.Companion, ComposeHelpers.constructor_impl((float) 18)), this.$textColor, composer, 432, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
