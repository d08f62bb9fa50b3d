/*
 * Composable block that draws the given text as a SemiBold label in AppColors.textPrimary;
 * DpMotorTopBar uses it as its title slot.
 */
package app.bid.compose;

import app.navigation.ComposeHelpers;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.dorvatec.sattamatka.ui.theme.AppColors;

public final class TopBarTitle implements Function2 {
    public final String text;

    public TopBarTitle(String str) {
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // When the flags pass this check and the composer can skip, the earlier text stays and
        // nothing is redrawn.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-367794907, i, -1, "com.dorvatec.sattamatka.ui.screens.bid.MatkaTopBar.<anonymous> (BetScreenComponents.kt:207)");
            }
            // Only the text, color and font weight are passed explicitly; the text color here is
            // set directly instead of coming from the bar.
            ComposeHelpers.Text__4IGK_g(this.text, null, AppColors.textPrimary, 0L, null, FontWeight.Companion.getSemiBold(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196992, 0, 131034);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
