/*
 * Holds five composable content slots in one Function2 that takes a Composer and an Int of changed
 * flags. The constructor stores a single captured object and a case number, and invoke casts that
 * object to the type its case needs. Every case has the same restartable shape: render unless the
 * flags and the composer both allow skipping, wrap the body in trace start and end calls when
 * tracing is on, and otherwise jump to the group end. The cases draw a tinted icon, a digit-count
 * line, a rejection reason, a remembered refresh button, and the themed root screen.
 */
package app.navigation;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.text.StringsKt;

import app.bid.compose.BidRejected;
import app.ui.chart.ChartComposableSingletons;
import app.ui.chart.ChartRefreshAction;
import com.dorvatec.sattamatka.ui.theme.AppColors;
import app.ui.theme.AppThemeKt;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconKt;
import androidx.compose.material3.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.vector.ImageVector;

import com.dorvatec.sattamatka.MainActivity;
import com.dorvatec.sattamatka.MainScreenContent;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorState;
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel;

public final class ComposableSlotLambda implements Function2 {
   /**
    * Chooses the branch in invoke: 0 is the icon, 1 the digit count, 2 the rejection reason, 3 the
    * refresh button, and any other value the themed root. It is fixed at construction.
    */
   public final int caseId;
   /**
    * The only state a branch reads. It must be an ImageVector, DpMotorState, BidRejected,
    * ChartViewModel or MainActivity to match caseId, or the cast in invoke throws
    * ClassCastException.
    */
   public final Object capture;

   public ComposableSlotLambda(Object capture, int caseId) {
      this.caseId = caseId;
      this.capture = capture;
   }

   @Override
   public final Object invoke(Object composer, Object flags) {
       switch (caseId) {
           case 0:
               Composer iconComposer = (Composer)composer;
               int changed = ((Number)flags).intValue();
               // The body is skipped only when the low two flag bits equal 2 and the composer
               // reports it is skipping. For example, flags 2 with skipping true goes to
               // skipToGroupEnd, while flags 0, 1 or 3 always render.
               if ((changed & 3) != 2 || !iconComposer.getSkipping()) {
                   // The trace key and label only tag this group in a trace. Each traceEventStart
                   // here is paired with the traceEventEnd after the body, so both checks must
                   // stay together.
                   if (ComposerKt.isTraceInProgress()) {
                       ComposerKt.traceEventStart(-949220571, changed, -1, "com.dorvatec.sattamatka.ui.components.AppTextField.<anonymous>.<anonymous> (AppComponents.kt:188)");
                   }

                   long tint = AppColors.iconTint;
                   // Passes the captured ImageVector, nulls for the next two parameters, and the
                   // shared icon tint read from AppColors.
                   ComposeHelpers.Icon_ww6aTOc((ImageVector)capture, null, null, tint, iconComposer, 3120, 4);
                   if (ComposerKt.isTraceInProgress()) {
                       ComposerKt.traceEventEnd();
                   }
               } else {
                   // When skipping, the previously emitted content stays in place and the capture
                   // is not read at all.
                   iconComposer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
           case 1:
               Composer countComposer = (Composer)composer;
               int changed1 = ((Number)flags).intValue();
               if ((changed1 & 3) != 2 || !countComposer.getSkipping()) {
                   if (ComposerKt.isTraceInProgress()) {
                       ComposerKt.traceEventStart(-1895147526, changed1, -1, "com.dorvatec.sattamatka.ui.screens.bid.DpMotorBetScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DpMotorBetScreen.kt:156)");
                   }

                   // toSet turns the input string into its distinct characters, so "1123" counts
                   // as 3.
                   int usCount = StringsKt.toSet(((DpMotorState)capture).getDigitInput()).size();
                   // Each unique digit counts as 9 pannas, so 3 digits reads "3 unique digit(s) =
                   // 27 pannas". An empty input reads "0 unique digit(s) = 0 pannas".
                   String text = usCount + " unique digit(s) = " + usCount * 9 + " pannas";
                   ComposeHelpers.Text__4IGK_g(text, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, countComposer, 0, 0, 131070);
                   if (ComposerKt.isTraceInProgress()) {
                       ComposerKt.traceEventEnd();
                   }
               } else {
                   countComposer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
           case 2:
               Composer reasonComposer = (Composer)composer;
               int changed0 = ((Number)flags).intValue();
               if ((changed0 & 3) != 2 || !reasonComposer.getSkipping()) {
                   if (ComposerKt.isTraceInProgress()) {
                       ComposerKt.traceEventStart(1233657009, changed0, -1, "com.dorvatec.sattamatka.ui.screens.bid.DpMotorBetScreen.<anonymous> (DpMotorBetScreen.kt:330)");
                   }

                   // The rejection reason is shown exactly as stored on the captured BidRejected,
                   // with every other Text parameter left at the helper's defaults.
                   String reason = ((BidRejected)capture).reason;
                   ComposeHelpers.Text__4IGK_g(reason, null, 0, 0, null, null, null, 0, null, null, 0, 0, false, 0, 0, null, null, reasonComposer, 0, 0, 131070);
                   if (ComposerKt.isTraceInProgress()) {
                       ComposerKt.traceEventEnd();
                   }
               } else {
                   reasonComposer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
           case 3:
               Composer buttonComposer = (Composer)composer;
               int changed3 = ((Number)flags).intValue();
               if ((changed3 & 3) != 2 || !buttonComposer.getSkipping()) {
                   if (ComposerKt.isTraceInProgress()) {
                       ComposerKt.traceEventStart(1115938597, changed3, -1, "com.dorvatec.sattamatka.ui.screens.chart.ChartScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ChartScreen.kt:225)");
                   }

                   // The replace group gives the remembered click action its own slot group. It
                   // must be closed by endReplaceGroup before TextButton is emitted, or the slot
                   // table groups would be unbalanced.
                   buttonComposer.startReplaceGroup(-1706275476);
                   ChartViewModel viewModel = (ChartViewModel)capture;
                   // changedInstance is true when the view model differs from the instance seen in
                   // the last composition. Together with the empty sentinel, it decides whether a
                   // new click action is built.
                   boolean invalid = buttonComposer.changedInstance(viewModel);
                   Object remembered = buttonComposer.rememberedValue();
                   if (invalid || remembered == Composer.Companion.getEmpty()) {
                       // Case 2 of ChartRefreshAction wraps the view model. Storing it lets later
                       // recompositions with the same view model reuse one instance, so onClick
                       // stays identical between passes.
                       remembered = new ChartRefreshAction(viewModel, 2);
                       buttonComposer.updateRememberedValue(remembered);
                   }

                   Function0 onClick = (Function0)remembered;
                   buttonComposer.endReplaceGroup();
                   ChartComposableSingletons.INSTANCE.getClass();
                   // The button body is a shared static lambda, so only onClick depends on the
                   // captured view model.
                   ButtonKt.TextButton(onClick, null, false, null, null, null, null, null, null, (Function3)ChartComposableSingletons.buttonContent, buttonComposer, 805306368, 510);
                   if (ComposerKt.isTraceInProgress()) {
                       ComposerKt.traceEventEnd();
                   }
               } else {
                   buttonComposer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
           default:
               Composer themeComposer = (Composer)composer;
               int changed4 = ((Number)flags).intValue();
               if ((changed4 & 3) != 2 || !themeComposer.getSkipping()) {
                   if (ComposerKt.isTraceInProgress()) {
                       ComposerKt.traceEventStart(1777924295, changed4, -1, "com.dorvatec.sattamatka.MainActivity.onCreate.<anonymous> (MainActivity.kt:95)");
                   }

                   // Wraps MainScreenContent for the captured activity in a remembered composable
                   // lambda under a fixed key. That lambda is passed as AppTheme's content, so the
                   // whole screen tree is drawn inside the theme.
                   AppThemeKt.AppTheme(ComposableLambdaKt.rememberComposableLambda(1316680108, true, new MainScreenContent((MainActivity)capture), themeComposer, 54), themeComposer, 6);
                   if (ComposerKt.isTraceInProgress()) {
                       ComposerKt.traceEventEnd();
                   }
               } else {
                   themeComposer.skipToGroupEnd();
               }

               return Unit.INSTANCE;
       }
   }
}
