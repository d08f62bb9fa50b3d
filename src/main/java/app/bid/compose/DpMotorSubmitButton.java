/*
 * Composable content block for the DP motor submit button. It skips when Compose allows. Otherwise
 * it remembers a DispatchAction built from the view model and the onClick callback, then passes it
 * to Material3 Button with colors from AppColors.primary and white and a shared content block.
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

import app.ui.action.DispatchAction;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import com.dorvatec.sattamatka.ui.theme.AppColors;

public final class DpMotorSubmitButton implements Function2 {
    public final DpMotorViewModel viewModel;
    public final Function0 onClick;

    public DpMotorSubmitButton(DpMotorViewModel dpMotorViewModel, Function0 onClick) {
        this.viewModel = dpMotorViewModel;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int i = ((Number) obj2).intValue();
        // A skippable recomposition whose flags pass this test keeps the earlier output and leaves
        // the body unrun.
        if ((i & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2092692897, i, -1, "com.dorvatec.sattamatka.ui.screens.bid.DpMotorBetScreen.<anonymous> (DpMotorBetScreen.kt:308)");
            }
            composer.startReplaceGroup(460514166);
            // The non-short-circuit | makes both checks run every time. This way the composer
            // records the current view model and callback in their slots even when the first one
            // already differs.
            boolean zChangedInstance = composer.changedInstance(this.viewModel) | composer.changed(this.onClick);
            Object rememberedValue = composer.rememberedValue();
            // Rebuilding only on a change or an empty slot keeps the same click lambda across
            // recompositions, while a new onClick from the caller still reaches a fresh action.
            if (zChangedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new DispatchAction(5, this.viewModel, this.onClick);
                composer.updateRememberedValue(rememberedValue);
            }
            Function0 onClickAction = (Function0) rememberedValue;
            composer.endReplaceGroup();
            ButtonColors buttonColors = ComposeHelpers.buttonColors_ro_MJ88(AppColors.primary, ComposeHelpers.getWhite_0d7_KjU(), 0L, 0L, composer, (ButtonDefaults.$stable << 12) | 54, 12);
            DpMotorBetComposables.INSTANCE.getClass();
            ButtonKt.Button(onClickAction, null, false, null, buttonColors, null, null, null, null, (Function3) DpMotorBetComposables.submitButtonContent, composer, 805306368, 494);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
