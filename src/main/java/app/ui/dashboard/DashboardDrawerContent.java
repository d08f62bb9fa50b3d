/*
 * Renders a balance header for the dashboard. It remembers two callbacks, a drawer coroutine
 * launcher and a route navigation action, each in its own replace group keyed on what it captures.
 * It passes them, with the current wallet balance and the title, to
 * DashboardComposeScreen.balanceHeader. The body is skipped when the caller reports no change and
 * the composer allows skipping.
 */
package app.ui.dashboard;

import app.navigation.DashboardComposeScreen;

import kotlin.Unit;

import androidx.compose.material3.DrawerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.State;

import com.dorvatec.sattamatka.domain.model.WalletState;

import androidx.navigation.NavHostController;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import app.navigation2.RouteNavigationAction;

public final class DashboardDrawerContent implements Function2 {
    public final CoroutineScope $scope;
    public final DrawerState $drawerState;
    public final NavHostController $navController;
    public final State $walletState$delegate;
    public final String $title;

    public DashboardDrawerContent(String title, CoroutineScope coroutineScope, DrawerState drawerState, NavHostController navController, State walletState) {
        this.$title = title;
        this.$scope = coroutineScope;
        this.$drawerState = drawerState;
        this.$navController = navController;
        this.$walletState$delegate = walletState;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        int intValue = ((Number) changedArg).intValue();
        if ((intValue & 3) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1136813597, intValue, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous> (DashboardScreen.kt:127)");
            }
            composer.startReplaceGroup(-1008638777);
            // The scope is compared by identity and the drawer state by equality; a change in
            // either rebuilds the launcher.
            boolean changedInstance = composer.changedInstance(this.$scope) | composer.changed(this.$drawerState);
            CoroutineScope coroutineScope = this.$scope;
            DrawerState drawerState = this.$drawerState;
            Object rememberedValue = composer.rememberedValue();
            if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
                // Variant 1 launches TextFieldChangeHandler rather than OpenDrawerAction, because
                // DrawerActionLauncher treats every non-zero variant the same way.
                rememberedValue = new DrawerActionLauncher(coroutineScope, drawerState, 1);
                composer.updateRememberedValue(rememberedValue);
            }
            composer.endReplaceGroup();
            composer.startReplaceGroup(-1008636074);
            boolean changedInstance2 = composer.changedInstance(this.$navController);
            NavHostController navController = this.$navController;
            Object rememberedValue2 = composer.rememberedValue();
            if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
                // Selector 6 is handed to RouteNavigationAction, and only a new nav controller
                // instance rebuilds it.
                rememberedValue2 = new RouteNavigationAction(navController, 6);
                composer.updateRememberedValue(rememberedValue2);
            }
            composer.endReplaceGroup();
            // The wallet value is read during composition, so a balance change recomposes this
            // lambda. The title is the last argument, placed after the composer.
            DashboardComposeScreen.balanceHeader(((WalletState) this.$walletState$delegate.getValue()).getBalance(), 0, (Function0) rememberedValue, (Function0) rememberedValue2, composer, this.$title);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
