/*
 * Composable content lambda that draws one character of text in the accent color, bold at 20 sp.
 * It skips itself when Compose reports nothing to redraw. A single shared instance is wrapped by
 * FundsComposableSingletons.
 */
package app.funds.withdraw;

import app.navigation.ComposeHelpers;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.TextUnitKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import com.dorvatec.sattamatka.ui.theme.AppColors;

public final class RupeeTextLambda implements Function2 {
    /**
     * Holds no state, so this one instance serves every call.
     */
    public static final RupeeTextLambda instance = new RupeeTextLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // Skips only when the low two flag bits equal 2 and the composer is skipping. For example,
        // flags 2 with skipping true go to skipToGroupEnd, while flags 3 always draw.
        if ((intValue & 3) != 2 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                // Trace calls bracket the drawing only while tracing is active, using the same key
                // as the lambda's registration.
                ComposerKt.traceEventStart(-255009131, intValue, -1, "com.dorvatec.sattamatka.ui.screens.funds.ComposableSingletons$FundsComponentsKt.lambda-1.<anonymous> (FundsComponents.kt:396)");
            }
            long color = AppColors.accent;
            FontWeight bold = FontWeight.Companion.getBold();
            // The size comes from TextUnitKt.getSp(20) and the weight from FontWeight bold; the
            // remaining style slots are passed as null or zero.
            ComposeHelpers.Text__4IGK_g("\u20B9", null, color, TextUnitKt.getSp(20), null, bold, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 200070, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
