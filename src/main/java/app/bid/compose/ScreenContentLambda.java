/*
 * Composable content lambda whose variant picks one of three UI sections: 0 draws the SP motor bet
 * section from a SpMotorBetState and SpMotorViewModel, 1 draws the submit button of a UTR input
 * dialog, and any other value draws the notice screen's top app bar. The untyped fields primary
 * and secondary hold different objects per variant and are cast back inside each branch, so a
 * constructor's arguments must match the variant it is built for. Every branch uses the same skip
 * check and wraps its work in optional trace events.
 */
package app.bid.compose;

import app.navigation.ComposeHelpers;
import androidx.compose.material3.AppBarKt;
import androidx.compose.material3.ButtonColors;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.TopAppBarDefaults;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

import app.contact.ComposableActions;
import app.funds.withdraw.SubmitButtonLabel;
import app.notice.NoticeActionsLambda;
import app.notice.NoticeComposables;
import com.dorvatec.sattamatka.ui.theme.AppColors;

import com.dorvatec.sattamatka.ui.screens.bid.MotorBetComposables;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetState;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

public final class ScreenContentLambda implements Function2 {
    // Selects which screen section this composable lambda renders.
    public final int variant;
    /**
     * Variant 0 stores the bet state here, the others a Function0 used as the click or navigation
     * action.
     */
    public final Object primary;
    public final boolean loading;
    /**
     * Holds the SpMotorViewModel for variant 0, the String whose length gates the button for 1 and
     * a NoticeViewModel for the default branch; a mismatched type fails with ClassCastException at
     * invoke.
     */
    public final Object secondary;

    public ScreenContentLambda(SpMotorBetState motorViewState, boolean z, SpMotorViewModel spMotorViewModel) {
        this.variant = 0;
        this.primary = motorViewState;
        this.loading = z;
        this.secondary = spMotorViewModel;
    }

    public ScreenContentLambda(Function0 action, Object value, boolean z, int variant) {
        this.variant = variant;
        this.primary = action;
        this.secondary = value;
        this.loading = z;
    }

    @Override 
    public final Object invoke(Object obj, Object obj2) {
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)obj;
                int j = ((Number)obj2).intValue();
                // A value of 2 in the low two bits lets a skipping composer skip the body: j = 2
                // with skipping on jumps to skipToGroupEnd, while j = 3, or skipping off, renders.
                if((j & 3) != 2 || !composer.getSkipping()) {
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1680866161, j, -1, "com.dorvatec.sattamatka.ui.screens.bid.SpMotorBetScreen.<anonymous> (SpMotorBetScreen.kt:145)");
                    }
                    SpMotorBetState spMotorBetState = (SpMotorBetState)this.primary;
                    int size = spMotorBetState.bets.size();
                    // The replace group brackets the remembered action so its slot is keyed
                    // consistently; startReplaceGroup and endReplaceGroup must stay paired on
                    // every path through this block.
                    composer.startReplaceGroup(630057331);
                    SpMotorViewModel spMotorViewModel = (SpMotorViewModel)this.secondary;
                    boolean changed = composer.changedInstance(spMotorViewModel);
                    Object remembered = composer.rememberedValue();
                    // The action lambda is rebuilt only when a different view model instance
                    // arrives or the slot is still empty, so recompositions with the same view
                    // model hand motorBetSection the same Function0 object.
                    if(changed || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SpMotorActionLambda(spMotorViewModel, 2);
                        composer.updateRememberedValue(remembered);
                    }
                    composer.endReplaceGroup();
                    // The section receives the number of bets in the state rather than the list
                    // itself, plus the balance and the loading flag.
                    MotorBetComposables.motorBetSection(size, spMotorBetState.balance, this.loading, ((Function0)remembered), composer, 0);
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            case 1: {
                Composer composer = (Composer)obj;
                int j = ((Number)obj2).intValue();
                if((j & 3) != 2 || !composer.getSkipping()) {
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(146890588, j, -1, "com.dorvatec.sattamatka.ui.screens.funds.UtrInputDialog.<anonymous> (DepositScreen.kt:1624)");
                    }
                    // The button is enabled only when the text has at least 6 characters and
                    // loading is false: "12345" stays disabled, "123456" enables it, and loading
                    // true disables it at any length.
                    boolean enabled = ((String)this.secondary).length() >= 6 && !this.loading;
                    long buttonColor = AppColors.button;
                    ButtonColors buttonColors = ComposeHelpers.buttonColors_ro_MJ88(buttonColor, 0L, 0L, 0L, composer, ButtonDefaults.$stable << 12 | 6, 14);
                    // SubmitButtonLabel receives the same loading flag that gates enabled.
                    Function3 composableLambda = ComposableLambdaKt.rememberComposableLambda(-499472564, true, new SubmitButtonLabel(this.loading), composer, 54);
                    ButtonKt.Button(((Function0)this.primary), null, enabled, null, buttonColors, null, null, null, null, composableLambda, composer, 805306368, 490);
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                Composer composer = (Composer)obj;
                int j = ((Number)obj2).intValue();
                if((j & 3) != 2 || !composer.getSkipping()) {
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-2028438410, j, -1, "com.dorvatec.sattamatka.ui.screens.notice.NoticeScreen.<anonymous> (NoticeScreen.kt:47)");
                    }
                    NoticeComposables.INSTANCE.getClass();
                    Function2 title = (Function2)NoticeComposables.topBarTitle;
                    // The navigation icon wraps the primary action in ComposableActions, and the
                    // actions slot gets a NoticeActionsLambda built from the notice view model and
                    // the loading flag.
                    Function2 navigationIcon = ComposableLambdaKt.rememberComposableLambda(-985731908, true, new ComposableActions(22, ((Function0)this.primary)), composer, 54);
                    Function3 actions = ComposableLambdaKt.rememberComposableLambda(-572000987, true, new NoticeActionsLambda(((NoticeViewModel)this.secondary), this.loading), composer, 54);
                    long topBarColor = AppColors.topBar;
                    // The title comes from NoticeComposables.topBarTitle and the bar's container
                    // colour from AppColors.topBar.
                    ComposeHelpers.TopAppBar_GHTll3U(title, null, navigationIcon, actions, 0.0f, null, ComposeHelpers.topAppBarColors_zjMxDiM(topBarColor, 0L, 0L, 0L, 0L, composer, TopAppBarDefaults.$stable << 15 | 6, 30), null, composer, 3462, 178);
                    if(ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
