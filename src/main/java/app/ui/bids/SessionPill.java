/*
 * Composable body for a small session pill. It draws the stored text in the stored color at 9 sp
 * bold, padded by 5 and 2 through ComposeHelpers. When the changed flags show no change and the
 * composer is skipping, it skips the group and draws nothing new.
 */
package app.ui.bids;

import app.navigation.ComposeHelpers;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

public final class SessionPill implements kotlin.jvm.functions.Function2 {
    /**
     * Packed color value, passed straight to the text call as its color argument.
     */
    public final long color;

    public final String text;

    public SessionPill(String text, long color) {
        this.text = text;
        this.color = color;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Number) obj2).intValue();
        // Drawing happens unless both conditions hold: the low two bits equal 2 and the composer
        // is skipping. Example: flags 6 give 6 & 3 == 2, so a skipping composer skips; flags 7
        // give 3, so it draws.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1753441800, intValue, -1, "com.dorvatec.sattamatka.ui.screens.bids.SessionPill.<anonymous> (BidHistoryScreen.kt:406)");
            }
            long sp = TextUnitKt.getSp(9);
            FontWeight bold = FontWeight.Companion.getBold();
            Modifier modifierPadding_VpY3zN4 = ComposeHelpers.padding_VpY3zN4(
                    Modifier.Companion,
                    ComposeHelpers.constructor_impl(5),
                    ComposeHelpers.constructor_impl(2));
            ComposeHelpers.Text__4IGK_g(
                    this.text, modifierPadding_VpY3zN4, this.color, sp, null, bold, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, null, composer,
                    199728, 0, 131024);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return kotlin.Unit.INSTANCE;
    }
}
