/*
 * Renders the main dashboard body as a composable lambda that is invoked with a Composer and a
 * changed bitmask. It reads the name, balance and wallet State objects it was built with and turns
 * a null name or balance into an empty string. It remembers four callbacks, each in its own
 * replace group, and rebuilds one only when the objects it captures change. Everything is then
 * handed to DashboardComposeScreen.content, which draws the screen.
 */
package app.ui.dashboard;

import app.ui.action.ContextActionLambda;

import app.navigation.ScreenLambda;
import app.navigation.DashboardComposeScreen;

import kotlin.Unit;

import app.contact.ContactActions;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import android.content.Context;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel;

import androidx.navigation.NavHostController;

import kotlinx.coroutines.CoroutineScope;

import dashboardstate.DashboardUiState;

/**
 * Every field is set once in the constructor. The three State fields are read during invoke, so a
 * change to any of their values recomposes this lambda.
 */
public final class DashboardContent implements Function2 {
    public final State $balance$delegate;
    public final NavHostController $innerNavController;
    public final State $name$delegate;
    public final Context $context;
    public final DrawerState $drawerState;
    public final NavHostController $navController;
    public final CoroutineScope $scope;
    public final String $title;
    public final State $walletState$delegate;
    public final DashboardViewModel $viewModel;

    public DashboardContent(String title, NavHostController innerNavController, NavHostController navController, DashboardViewModel dashboardViewModel, Context context, CoroutineScope coroutineScope, DrawerState drawerState, State walletState, State nameState, State balanceState) {
        this.$title = title;
        this.$innerNavController = innerNavController;
        this.$navController = navController;
        this.$viewModel = dashboardViewModel;
        this.$context = context;
        this.$scope = coroutineScope;
        this.$drawerState = drawerState;
        this.$walletState$delegate = walletState;
        this.$name$delegate = nameState;
        this.$balance$delegate = balanceState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        // When the low two bits equal 2, the caller reports that nothing changed. If getSkipping
        // also allows it, the whole body is skipped and the previous output is kept.
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Trace events are emitted only while a trace is being recorded. The end call below is
            // guarded the same way, so start and end stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1509237908, intValue, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous> (DashboardScreen.kt:74)");
            }
            // A null name becomes an empty string so the screen never receives null; balance below
            // is handled the same way.
            String name = (String) this.$name$delegate.getValue();
            if (name == null) {
                name = "";
            }
            String balance = (String) this.$balance$delegate.getValue();
            if (balance == null) {
                balance = "";
            }
            // Remembered slots are matched by position within fixed-key groups, so reordering or
            // removing a group would hand a callback another group's stored instance.
            composer.startReplaceGroup(1429681436);
            // The callback is rebuilt only when the view model, nav controller or context instance
            // changes. Otherwise the same instance is reused, which keeps its identity stable for
            // skipping downstream.
            boolean changedInstance = composer.changedInstance(this.$viewModel) | composer.changedInstance(this.$navController) | composer.changedInstance(this.$context);
            final NavHostController navController = this.$navController;
            final Context context = this.$context;
            final DashboardViewModel dashboardViewModel = this.$viewModel;
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                rememberedValue = new ScreenLambda(dashboardViewModel, context, navController, 2);
                composer.updateRememberedValue(rememberedValue);
            }
            Function1 screenAction = (Function1) rememberedValue;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1429720421);
            boolean changedInstance2 = composer.changedInstance(this.$context);
            final Context context2 = this.$context;
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Only the context is captured here, so only a new context instance rebuilds this
                // callback.
                rememberedValue2 = new ContextActionLambda(context2, 5);
                composer.updateRememberedValue(rememberedValue2);
            }
            Function1 contextAction = (Function1) rememberedValue2;
            composer.endReplaceGroup();
            composer.startReplaceGroup(1429725485);
            // The scope is compared by identity, but the drawer state is compared with changed,
            // which uses equality. An equal but distinct DrawerState therefore reuses the old
            // launcher.
            boolean changedInstance3 = composer.changedInstance(this.$scope) | composer.changed(this.$drawerState);
            final CoroutineScope coroutineScope = this.$scope;
            final DrawerState drawerState = this.$drawerState;
            Object rememberedValue3 = composer.rememberedValue();
            if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
                // Variant 0 makes the launcher start OpenDrawerAction on each call.
                rememberedValue3 = new DrawerActionLauncher(coroutineScope, drawerState, 0);
                composer.updateRememberedValue(rememberedValue3);
            }
            Function0 drawerAction = (Function0) rememberedValue3;
            composer.endReplaceGroup();
            // Reading the wallet value here subscribes this lambda to it, so a new contact
            // recomposes the body. The cast expects the value to be a DashboardUiState.
            String contact = ((DashboardUiState) this.$walletState$delegate.getValue()).contact;
            composer.startReplaceGroup(1429731588);
            // This compares the State holder, not its current value. ContactActions is rebuilt
            // only when a different State object or a new context arrives.
            boolean changed = composer.changed(this.$walletState$delegate) | composer.changedInstance(this.$context);
            final State<DashboardUiState> state = this.$walletState$delegate;
            final Context context3 = this.$context;
            Object rememberedValue4 = composer.rememberedValue();
            if (changed || rememberedValue4 == Composer.Companion.getEmpty()) {
                rememberedValue4 = new ContactActions(state, context3);
                composer.updateRememberedValue(rememberedValue4);
            }
            composer.endReplaceGroup();
            // The trailing 0 is an empty changed mask, so the callee compares its arguments
            // itself.
            DashboardComposeScreen.content(name, balance, this.$title, this.$innerNavController, this.$navController, screenAction, contextAction, drawerAction, contact, (Function0) rememberedValue4, composer, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
