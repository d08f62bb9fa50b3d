/*
 * Composable content block that draws one button for the DP motor screen. It skips itself when
 * Compose allows. Otherwise it remembers a click action tied to the view model, builds button
 * colors from AppColors.primary and white, and hands both, with a shared content block, to
 * Material3 Button.
 */
package app.bid.compose;

import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.navigation.ComposeHelpers;
import androidx.compose.ui.graphics.Color;

import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.dorvatec.sattamatka.ui.theme.AppColors;

public final class DpMotorActionButton implements Function2 {
    public final DpMotorViewModel viewModel;

    public DpMotorActionButton(DpMotorViewModel dpMotorViewModel) {
        this.viewModel = dpMotorViewModel;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // When the flags pass this test and the composer allows skipping, the previous output is
        // kept and the body does not run.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1336731562, i, -1, "com.dorvatec.sattamatka.ui.screens.bid.DpMotorBetScreen.<anonymous> (DpMotorBetScreen.kt:332)");
            }
            // The replace group brackets the remembered slot so its position stays stable across
            // recompositions; each start must be matched by the endReplaceGroup below.
            composer.startReplaceGroup(460541444);
            boolean zChangedInstance = composer.changedInstance(this.viewModel);
            Object rememberedValue = composer.rememberedValue();
            // The action is rebuilt only when a different view model instance arrives or the slot
            // is still empty. Otherwise Button receives the same lambda on every recomposition.
            if (zChangedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DpMotorRefreshAction(this.viewModel, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClickAction = (Function0) rememberedValue;
            composer.endReplaceGroup();
            ButtonColors buttonColors = ComposeHelpers.buttonColors_ro_MJ88(AppColors.primary, ComposeHelpers.getWhite_0d7_KjU(), 0L, 0L, composer, (ButtonDefaults.$stable << 12) | 54, 12);
            DpMotorBetComposables.INSTANCE.getClass();
            ButtonKt.Button(onClickAction, null, false, null, buttonColors, null, null, null, null, (Function3) DpMotorBetComposables.actionButtonContent, composer, 805306368, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
