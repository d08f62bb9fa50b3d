/*
 * Supplies the small composable bodies for screen top bars, icon buttons and dialog buttons, all
 * through one Function2 that takes a Composer and a changed mask. The int kind picks one branch of
 * invoke. The onClick callback is the only behaviour handed down: every branch passes it to the
 * IconButton, Button or TextButton it emits, directly or through a nested instance. Top-bar kinds
 * (7, 9, 12, 14, 17, 21 and any value not listed) build a second ComposableActions with a paired
 * icon-button kind and the same onClick, which is how a top bar's button gets its handler.
 * Instances hold no mutable state; kind and onClick are fixed at construction, so one instance can
 * be invoked on every recomposition.
 */
package app.contact;

import app.navigation.ComposeHelpers;
import kotlin.Unit;

import app.bid.compose.BetScreenComposables;
import app.bid.compose.BidEntryComposables;
import app.bid.compose.DpMotorBetComposables;
import app.ui.bids.BidHistoryComposables;
import app.funds.withdraw.BankDetailsComposables;
import app.funds.withdraw.UtrInputComposables;
import app.funds.withdraw.WithdrawComposables;
import info.GameRateComposables;
import info.GameRulesComposables;
import info.TimeTableComposables;
import app.loading.JackpotBetComposables;
import app.loading.JackpotDashboardComposables;
import app.loading.JackpotHistoryComposables;
import notice.NoticeComposables;
import app.starline.bet.StarlineBetComposables;
import app.starline.bet.StarlineDashboardComposables;
import app.starline.bet.StarlineHistoryComposables;
import wins.WinHistoryComposables;
import com.dorvatec.sattamatka.ui.theme.AppColors;

import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.IconButtonKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;

// Composable bodies for screen top bars and dialog buttons; kind selects which one, onClick is the shared click handler.
public final class ComposableActions implements kotlin.jvm.functions.Function2 {
    /**
     * Branch selector for invoke. Values 0 to 26 each have an explicit case. Every other value,
     * negative or above 26, falls into the default branch, which draws the top bar built from
     * WinHistoryComposables content.
     */
    public final int kind;
    /**
     * Click callback passed unchanged to whichever button a branch emits. Top-bar branches attach
     * no handler to the bar itself; they forward this callback to the nested ComposableActions
     * they create, so the same function object ends up on the inner icon button.
     */
    public final kotlin.jvm.functions.Function0 onClick;

    /**
     * Stores both values as given. Kind is not range-checked here, so an out-of-range value only
     * shows up when invoke runs the default branch instead of the intended one.
     */
    public ComposableActions(int kind, kotlin.jvm.functions.Function0 onClick) {
        this.kind = kind;
        this.onClick = onClick;
    }

    /**
     * p1 must be the Composer and p2 a boxed Int holding the changed mask; with any other types
     * the casts in each branch throw ClassCastException. Each branch returns Unit.INSTANCE,
     * whether it draws or skips.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each case follows the same order: read the mask, maybe skip, start a trace section, emit
        // the UI, end the trace section. That order keeps the composer's group structure the same
        // whether or not tracing is on.
        switch (this.kind) {
            case 0:
                Composer $composer = (Composer) p1;
                int $dirty = ((Number) p2).intValue();
                // Skipping is allowed only when the low two bits of the mask equal 2 and the
                // composer reports it is skipping. For example, a mask of 6 gives 6 & 3 = 2, so
                // skipToGroupEnd reuses what was emitted before; a mask of 3 gives 3 and the body
                // runs again. The early return must come before the trace start so no trace
                // section is left open.
                if (($dirty & 3) == 2 && $composer.getSkipping()) {
                    $composer.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                // traceEventStart runs only while a trace is active, and the matching
                // traceEventEnd at the end of the branch uses the same check, so starts and ends
                // stay paired. The integer key and the label identify this group in the trace.
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1543591233, $dirty, -1, "com.example.sattamatka.ui.screens.auth.ChangePasswordScreen.<anonymous>.<anonymous>.<anonymous> (ChangePasswordScreen.kt:53)");
                }
                ChangePasswordComposables.INSTANCE.getClass();
                // The trailing 30 is the defaults mask. 2 + 4 + 8 + 16 sets bits 1 to 4, matching
                // the null, false, null, null placeholders after onClick, so IconButton uses its
                // own defaults for them. The content lambda in the sixth position is supplied, so
                // its bit stays clear.
                IconButtonKt.IconButton(this.onClick, null, false, null, null, ChangePasswordComposables.lambda, $composer, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Dialog button coloured with AppColors.failure that shows
            // BetScreenComposables.lambdaD. It mirrors the kind 2 branch and differs only in
            // colour and content.
            case 1:
                Composer $composer2 = (Composer) p1;
                int $dirty2 = ((Number) p2).intValue();
                if (($dirty2 & 3) == 2 && $composer2.getSkipping()) {
                    $composer2.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1933055024, $dirty2, -1, "com.example.sattamatka.ui.screens.bid.BetFailureDialog.<anonymous> (BetScreenComponents.kt:147)");
                }
                // ButtonColors are rebuilt on each run of this branch because buttonColors_ro_MJ88
                // needs the current Composer. Only the first colour argument is set; the trailing
                // 14 (2 + 4 + 8) marks the three 0L colour slots after it as defaulted.
                ButtonColors buttonColorsRoMJ88 = ComposeHelpers.buttonColors_ro_MJ88(AppColors.failure, 0L, 0L, 0L, $composer2, ButtonDefaults.$stable << 12 | 6, 14);
                BetScreenComposables.INSTANCE.getClass();
                // Defaults mask 494 is 2 + 4 + 8 + 32 + 64 + 128 + 256. Bits 1 to 3 and 5 to 8
                // cover the null and false placeholders. Bit 4 stays clear because the computed
                // ButtonColors fills that slot; setting it would drop the custom colour.
                ButtonKt.Button(this.onClick, null, false, null, buttonColorsRoMJ88, null, null, null, null, BetScreenComposables.lambdaD, $composer2, 805306368, 494);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Success counterpart of kind 1, using AppColors.success and
            // BetScreenComposables.lambdaB as content.
            case 2:
                Composer $composer3 = (Composer) p1;
                int $dirty3 = ((Number) p2).intValue();
                if (($dirty3 & 3) == 2 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(871133538, $dirty3, -1, "com.example.sattamatka.ui.screens.bid.BetSuccessDialog.<anonymous> (BetScreenComponents.kt:126)");
                }
                // The same 14 defaults mask as the failure branch applies, so the success colour
                // is the only colour this branch overrides.
                ButtonColors buttonColorsRoMJ882 = ComposeHelpers.buttonColors_ro_MJ88(AppColors.success, 0L, 0L, 0L, $composer3, ButtonDefaults.$stable << 12 | 6, 14);
                BetScreenComposables.INSTANCE.getClass();
                // The 494 mask and placeholder layout match kind 1. Keep the two branches in step
                // when the Button call changes so both dialogs keep the same shape.
                ButtonKt.Button(this.onClick, null, false, null, buttonColorsRoMJ882, null, null, null, null, BetScreenComposables.lambdaB, $composer3, 805306368, 494);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Icon button with BetScreenComposables.lambdaH as content. None of the top-bar kinds
            // in this class builds kind 3, so it is reached only where ComposableActions(3, ...)
            // is constructed directly.
            case 3:
                Composer $composer4 = (Composer) p1;
                int $dirty4 = ((Number) p2).intValue();
                if (($dirty4 & 3) == 2 && $composer4.getSkipping()) {
                    $composer4.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(494038695, $dirty4, -1, "com.example.sattamatka.ui.screens.bid.MatkaTopBar.<anonymous> (BetScreenComponents.kt:209)");
                }
                BetScreenComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(this.onClick, null, false, null, null, BetScreenComposables.lambdaH, $composer4, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Plain icon button using BidEntryComposables.lambdaB. Like kind 3, it is not nested
            // by any top-bar branch here.
            case 4:
                Composer $composer5 = (Composer) p1;
                int $dirty5 = ((Number) p2).intValue();
                if (($dirty5 & 3) == 2 && $composer5.getSkipping()) {
                    $composer5.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(65344868, $dirty5, -1, "com.example.sattamatka.ui.screens.bid.BidEntryScreen.<anonymous>.<anonymous> (BidEntryScreen.kt:69)");
                }
                BidEntryComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(this.onClick, null, false, null, null, BidEntryComposables.lambdaB, $composer5, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Plain icon button using DpMotorBetComposables.lambdaB. It has the same argument
            // layout and 30 defaults mask as the other icon-button kinds.
            case 5:
                Composer $composer6 = (Composer) p1;
                int $dirty6 = ((Number) p2).intValue();
                if (($dirty6 & 3) == 2 && $composer6.getSkipping()) {
                    $composer6.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1945656822, $dirty6, -1, "com.example.sattamatka.ui.screens.bid.DpMotorBetScreen.<anonymous>.<anonymous> (DpMotorBetScreen.kt:99)");
                }
                DpMotorBetComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(this.onClick, null, false, null, null, DpMotorBetComposables.lambdaB, $composer6, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Icon button nested by kind 7. Its trace key, 1889420991, equals the key kind 7
            // passes to rememberComposableLambda, so edit the two together to keep the remembered
            // group and its trace label in step.
            case 6:
                Composer $composer7 = (Composer) p1;
                int $dirty7 = ((Number) p2).intValue();
                if (($dirty7 & 3) == 2 && $composer7.getSkipping()) {
                    $composer7.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1889420991, $dirty7, -1, "com.example.sattamatka.ui.screens.bids.BidHistoryScreen.<anonymous>.<anonymous> (BidHistoryScreen.kt:77)");
                }
                BidHistoryComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(this.onClick, null, false, null, null, BidHistoryComposables.lambdaC, $composer7, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Top bar whose title argument is BidHistoryComposables.lambdaB and whose third
            // argument wraps kind 6, which receives this instance's onClick.
            case 7:
                Composer $composer8 = (Composer) p1;
                int $dirty8 = ((Number) p2).intValue();
                if (($dirty8 & 3) == 2 && $composer8.getSkipping()) {
                    $composer8.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1698362873, $dirty8, -1, "com.example.sattamatka.ui.screens.bids.BidHistoryScreen.<anonymous> (BidHistoryScreen.kt:67)");
                }
                BidHistoryComposables.INSTANCE.getClass();
                // rememberComposableLambda keys the wrapper by 1889420991 and keeps it across
                // recompositions, with the new ComposableActions(6, onClick) as the block it runs.
                // Defaults mask 186 is 2 + 8 + 16 + 32 + 128, which sets bits 1, 3, 4, 5 and 7 for
                // the null and 0.0f placeholders. Bits 2 and 6 stay clear for the remembered
                // lambda and the colours. topAppBarColors takes AppColors.topBar first, and its 30
                // mask defaults the four 0L slots.
                ComposeHelpers.TopAppBar_GHTll3U(BidHistoryComposables.lambdaB, null, ComposableLambdaKt.rememberComposableLambda(1889420991, true, new ComposableActions(6, this.onClick), $composer8, 54), null, 0.0f, null, ComposeHelpers.topAppBarColors_zjMxDiM(AppColors.topBar, 0L, 0L, 0L, 0L, $composer8, TopAppBarDefaults.$stable << 15 | 6, 30), null, $composer8, 390, 186);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Icon button nested by kind 9. Its key, 299196676, is the one kind 9 remembers it
            // under.
            case 8:
                Composer $composer9 = (Composer) p1;
                int $dirty9 = ((Number) p2).intValue();
                if (($dirty9 & 3) == 2 && $composer9.getSkipping()) {
                    $composer9.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(299196676, $dirty9, -1, "com.example.sattamatka.ui.screens.funds.BankDetailsScreen.<anonymous>.<anonymous> (BankDetailsScreen.kt:61)");
                }
                BankDetailsComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(this.onClick, null, false, null, null, BankDetailsComposables.lambdaC, $composer9, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Top bar with BankDetailsComposables.lambdaB as title, pairing with kind 8 exactly as
            // kind 7 pairs with kind 6.
            case 9:
                Composer $composer10 = (Composer) p1;
                int $dirty10 = ((Number) p2).intValue();
                if (($dirty10 & 3) == 2 && $composer10.getSkipping()) {
                    $composer10.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-563571010, $dirty10, -1, "com.example.sattamatka.ui.screens.funds.BankDetailsScreen.<anonymous> (BankDetailsScreen.kt:58)");
                }
                BankDetailsComposables.INSTANCE.getClass();
                // Same argument layout and masks as the kind 7 top bar; only the title content,
                // the remember key and the nested kind differ.
                ComposeHelpers.TopAppBar_GHTll3U(BankDetailsComposables.lambdaB, null, ComposableLambdaKt.rememberComposableLambda(299196676, true, new ComposableActions(8, this.onClick), $composer10, 54), null, 0.0f, null, ComposeHelpers.topAppBarColors_zjMxDiM(AppColors.topBar, 0L, 0L, 0L, 0L, $composer10, TopAppBarDefaults.$stable << 15 | 6, 30), null, $composer10, 390, 186);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Text-style dialog button with UtrInputComposables.lambdaM as content. No
            // ButtonColors are built here, so the defaults mask is 510: 494 plus 16 sets bit 4 as
            // well, and the colour slot takes its default.
            case 10:
                Composer $composer11 = (Composer) p1;
                int $dirty11 = ((Number) p2).intValue();
                if (($dirty11 & 3) == 2 && $composer11.getSkipping()) {
                    $composer11.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(814272478, $dirty11, -1, "com.example.sattamatka.ui.screens.funds.UtrInputDialog.<anonymous> (DepositScreen.kt:1641)");
                }
                UtrInputComposables.INSTANCE.getClass();
                ButtonKt.TextButton(this.onClick, null, false, null, null, null, null, null, null, UtrInputComposables.lambdaM, $composer11, 805306368, 510);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Icon button nested by kind 12 under key 117927527.
            case 11:
                Composer $composer12 = (Composer) p1;
                int $dirty12 = ((Number) p2).intValue();
                if (($dirty12 & 3) == 2 && $composer12.getSkipping()) {
                    $composer12.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(117927527, $dirty12, -1, "com.example.sattamatka.ui.screens.funds.WithdrawScreen.<anonymous>.<anonymous> (WithdrawScreen.kt:115)");
                }
                WithdrawComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(this.onClick, null, false, null, null, WithdrawComposables.lambdaC, $composer12, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Top bar with WithdrawComposables.lambdaB as title, wrapping kind 11 and passing the
            // same onClick down.
            case 12:
                Composer $composer13 = (Composer) p1;
                int $dirty13 = ((Number) p2).intValue();
                if (($dirty13 & 3) == 2 && $composer13.getSkipping()) {
                    $composer13.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-16366687, $dirty13, -1, "com.example.sattamatka.ui.screens.funds.WithdrawScreen.<anonymous> (WithdrawScreen.kt:105)");
                }
                WithdrawComposables.INSTANCE.getClass();
                // Uses AppColors.topBar and the 186 defaults mask like the other top-bar kinds.
                ComposeHelpers.TopAppBar_GHTll3U(WithdrawComposables.lambdaB, null, ComposableLambdaKt.rememberComposableLambda(117927527, true, new ComposableActions(11, this.onClick), $composer13, 54), null, 0.0f, null, ComposeHelpers.topAppBarColors_zjMxDiM(AppColors.topBar, 0L, 0L, 0L, 0L, $composer13, TopAppBarDefaults.$stable << 15 | 6, 30), null, $composer13, 390, 186);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Icon button nested by kind 14; key -1604370036 must match the one kind 14 remembers.
            case 13:
                Composer $composer14 = (Composer) p1;
                int $dirty14 = ((Number) p2).intValue();
                if (($dirty14 & 3) == 2 && $composer14.getSkipping()) {
                    $composer14.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1604370036, $dirty14, -1, "com.example.sattamatka.ui.screens.info.GameRateScreen.<anonymous>.<anonymous> (GameRateScreen.kt:52)");
                }
                GameRateComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(this.onClick, null, false, null, null, GameRateComposables.lambdaC, $composer14, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Top bar with GameRateComposables.lambdaB as title, wrapping kind 13.
            case 14:
                Composer $composer15 = (Composer) p1;
                int $dirty15 = ((Number) p2).intValue();
                if (($dirty15 & 3) == 2 && $composer15.getSkipping()) {
                    $composer15.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1223269306, $dirty15, -1, "com.example.sattamatka.ui.screens.info.GameRateScreen.<anonymous> (GameRateScreen.kt:42)");
                }
                GameRateComposables.INSTANCE.getClass();
                // Negative keys such as -1604370036 work here as they do for positive ones; the
                // key only has to match between the remember call and the nested branch's trace
                // start.
                ComposeHelpers.TopAppBar_GHTll3U(GameRateComposables.lambdaB, null, ComposableLambdaKt.rememberComposableLambda(-1604370036, true, new ComposableActions(13, this.onClick), $composer15, 54), null, 0.0f, null, ComposeHelpers.topAppBarColors_zjMxDiM(AppColors.topBar, 0L, 0L, 0L, 0L, $composer15, TopAppBarDefaults.$stable << 15 | 6, 30), null, $composer15, 390, 186);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Icon button with GameRulesComposables.lambdaC as content. No top-bar kind in this
            // class nests kind 15, so it is reached only through direct construction.
            case 15:
                Composer $composer16 = (Composer) p1;
                int $dirty16 = ((Number) p2).intValue();
                if (($dirty16 & 3) == 2 && $composer16.getSkipping()) {
                    $composer16.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(756538946, $dirty16, -1, "com.example.sattamatka.ui.screens.info.GameRulesScreen.<anonymous>.<anonymous>.<anonymous> (GameRulesScreen.kt:25)");
                }
                GameRulesComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(this.onClick, null, false, null, null, GameRulesComposables.lambdaC, $composer16, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Icon button nested by kind 17 under key -113195655.
            case 16:
                Composer $composer17 = (Composer) p1;
                int $dirty17 = ((Number) p2).intValue();
                if (($dirty17 & 3) == 2 && $composer17.getSkipping()) {
                    $composer17.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-113195655, $dirty17, -1, "com.example.sattamatka.ui.screens.info.TimeTableScreen.<anonymous>.<anonymous> (TimeTableScreen.kt:54)");
                }
                TimeTableComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(this.onClick, null, false, null, null, TimeTableComposables.lambdaC, $composer17, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Top bar with TimeTableComposables.lambdaB as title, wrapping kind 16.
            case 17:
                Composer $composer18 = (Composer) p1;
                int $dirty18 = ((Number) p2).intValue();
                if (($dirty18 & 3) == 2 && $composer18.getSkipping()) {
                    $composer18.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1660088447, $dirty18, -1, "com.example.sattamatka.ui.screens.info.TimeTableScreen.<anonymous> (TimeTableScreen.kt:44)");
                }
                TimeTableComposables.INSTANCE.getClass();
                ComposeHelpers.TopAppBar_GHTll3U(TimeTableComposables.lambdaB, null, ComposableLambdaKt.rememberComposableLambda(-113195655, true, new ComposableActions(16, this.onClick), $composer18, 54), null, 0.0f, null, ComposeHelpers.topAppBarColors_zjMxDiM(AppColors.topBar, 0L, 0L, 0L, 0L, $composer18, TopAppBarDefaults.$stable << 15 | 6, 30), null, $composer18, 390, 186);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Icon button using JackpotBetComposables.lambdaB; no top-bar kind here nests it.
            case 18:
                Composer $composer19 = (Composer) p1;
                int $dirty19 = ((Number) p2).intValue();
                if (($dirty19 & 3) == 2 && $composer19.getSkipping()) {
                    $composer19.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(454951931, $dirty19, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotBetScreen.<anonymous>.<anonymous> (JackpotBetScreen.kt:123)");
                }
                JackpotBetComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(this.onClick, null, false, null, null, JackpotBetComposables.lambdaB, $composer19, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Icon button using JackpotDashboardComposables.lambdaC; no top-bar kind here nests
            // it.
            case 19:
                Composer $composer20 = (Composer) p1;
                int $dirty20 = ((Number) p2).intValue();
                if (($dirty20 & 3) == 2 && $composer20.getSkipping()) {
                    $composer20.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-992025504, $dirty20, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotDashboardScreen.<anonymous>.<anonymous> (JackpotDashboardScreen.kt:57)");
                }
                JackpotDashboardComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(this.onClick, null, false, null, null, JackpotDashboardComposables.lambdaC, $composer20, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Icon button nested by kind 21 under key 856614150. Its content is
            // JackpotHistoryComposables.lambda, not a lettered field.
            case 20:
                Composer $composer21 = (Composer) p1;
                int $dirty21 = ((Number) p2).intValue();
                if (($dirty21 & 3) == 2 && $composer21.getSkipping()) {
                    $composer21.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(856614150, $dirty21, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotHistoryScreen.<anonymous>.<anonymous> (JackpotHistoryScreen.kt:36)");
                }
                JackpotHistoryComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(this.onClick, null, false, null, null, JackpotHistoryComposables.lambda, $composer21, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Top bar with JackpotHistoryComposables.lambdaB as title, wrapping kind 20.
            case 21:
                Composer $composer22 = (Composer) p1;
                int $dirty22 = ((Number) p2).intValue();
                if (($dirty22 & 3) == 2 && $composer22.getSkipping()) {
                    $composer22.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(722319936, $dirty22, -1, "com.example.sattamatka.ui.screens.jackpot.JackpotHistoryScreen.<anonymous> (JackpotHistoryScreen.kt:33)");
                }
                JackpotHistoryComposables.INSTANCE.getClass();
                // Unlike every other top-bar kind, the colour passed to topAppBarColors is
                // AppColors.success rather than AppColors.topBar, so this bar is tinted
                // differently while keeping the same 30 and 186 masks.
                ComposeHelpers.TopAppBar_GHTll3U(JackpotHistoryComposables.lambdaB, null, ComposableLambdaKt.rememberComposableLambda(856614150, true, new ComposableActions(20, this.onClick), $composer22, 54), null, 0.0f, null, ComposeHelpers.topAppBarColors_zjMxDiM(AppColors.success, 0L, 0L, 0L, 0L, $composer22, TopAppBarDefaults.$stable << 15 | 6, 30), null, $composer22, 390, 186);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Icon button using NoticeComposables.lambdaC; no top-bar kind in this class nests it.
            case 22:
                Composer $composer23 = (Composer) p1;
                int $dirty23 = ((Number) p2).intValue();
                if (($dirty23 & 3) == 2 && $composer23.getSkipping()) {
                    $composer23.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-985731908, $dirty23, -1, "com.example.sattamatka.ui.screens.notice.NoticeScreen.<anonymous>.<anonymous> (NoticeScreen.kt:57)");
                }
                NoticeComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(this.onClick, null, false, null, null, NoticeComposables.lambdaC, $composer23, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Icon button using StarlineBetComposables.lambdaB; no top-bar kind here nests it.
            case 23:
                Composer $composer24 = (Composer) p1;
                int $dirty24 = ((Number) p2).intValue();
                if (($dirty24 & 3) == 2 && $composer24.getSkipping()) {
                    $composer24.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1867186859, $dirty24, -1, "com.example.sattamatka.ui.screens.starline.StarlineBetScreen.<anonymous>.<anonymous> (StarlineBetScreen.kt:188)");
                }
                StarlineBetComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(this.onClick, null, false, null, null, StarlineBetComposables.lambdaB, $composer24, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Icon button using StarlineDashboardComposables.lambdaC; no top-bar kind here nests
            // it.
            case 24:
                Composer $composer25 = (Composer) p1;
                int $dirty25 = ((Number) p2).intValue();
                if (($dirty25 & 3) == 2 && $composer25.getSkipping()) {
                    $composer25.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(1969348224, $dirty25, -1, "com.example.sattamatka.ui.screens.starline.StarlineDashboardScreen.<anonymous>.<anonymous> (StarlineDashboardScreen.kt:99)");
                }
                StarlineDashboardComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(this.onClick, null, false, null, null, StarlineDashboardComposables.lambdaC, $composer25, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Icon button using StarlineHistoryComposables.lambdaC; no top-bar kind here nests it.
            case 25:
                Composer $composer26 = (Composer) p1;
                int $dirty26 = ((Number) p2).intValue();
                if (($dirty26 & 3) == 2 && $composer26.getSkipping()) {
                    $composer26.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(8016740, $dirty26, -1, "com.example.sattamatka.ui.screens.starline.StarlineHistoryScreen.<anonymous>.<anonymous>.<anonymous> (StarlineHistoryScreen.kt:64)");
                }
                StarlineHistoryComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(this.onClick, null, false, null, null, StarlineHistoryComposables.lambdaC, $composer26, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Icon button nested by the default branch under key 243214941, the only icon-button
            // kind whose parent is not a numbered case.
            case 26:
                Composer $composer27 = (Composer) p1;
                int $dirty27 = ((Number) p2).intValue();
                if (($dirty27 & 3) == 2 && $composer27.getSkipping()) {
                    $composer27.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(243214941, $dirty27, -1, "com.example.sattamatka.ui.screens.wins.WinHistoryScreen.<anonymous>.<anonymous> (WinHistoryScreen.kt:87)");
                }
                WinHistoryComposables.INSTANCE.getClass();
                IconButtonKt.IconButton(this.onClick, null, false, null, null, WinHistoryComposables.lambdaC, $composer27, 196608, 30);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
            // Catches kind 27 and above as well as negatives, and always draws the
            // WinHistoryComposables top bar. A new kind added without its own case would silently
            // render this bar.
            default:
                Composer $composer28 = (Composer) p1;
                int $dirty28 = ((Number) p2).intValue();
                if (($dirty28 & 3) == 2 && $composer28.getSkipping()) {
                    $composer28.skipToGroupEnd();
                    return Unit.INSTANCE;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(52156823, $dirty28, -1, "com.example.sattamatka.ui.screens.wins.WinHistoryScreen.<anonymous> (WinHistoryScreen.kt:67)");
                }
                WinHistoryComposables.INSTANCE.getClass();
                // Wraps kind 26 with this instance's onClick, using AppColors.topBar and the same
                // 30 and 186 masks as the other standard top bars.
                ComposeHelpers.TopAppBar_GHTll3U(WinHistoryComposables.lambdaB, null, ComposableLambdaKt.rememberComposableLambda(243214941, true, new ComposableActions(26, this.onClick), $composer28, 54), null, 0.0f, null, ComposeHelpers.topAppBarColors_zjMxDiM(AppColors.topBar, 0L, 0L, 0L, 0L, $composer28, TopAppBarDefaults.$stable << 15 | 6, 30), null, $composer28, 390, 186);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
