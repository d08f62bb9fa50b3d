/*
 * Composable body for a navigation destination that turns one NavHostController into six
 * zero-argument RouteNavigationAction callbacks, selectors 11 through 16. It passes them in that
 * order to DashboardTabsComposables.dashboardTabs. Each callback lives in its own fixed-key
 * replace group and is recreated only when the controller instance changes or the slot is still
 * empty. No skip check is made, so the body runs on every invocation.
 */
package app.ui.dashboard;

import app.ui.bids.DashboardTabsComposables;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavBackStackEntry;

import androidx.navigation.NavHostController;

import app.navigation.ComposeHelpers;
import app.navigation2.RouteNavigationAction;

public final class DashboardSectionContent implements Function4 {
    /**
     * The single captured controller. Every callback below closes over it, so a new controller
     * instance rebuilds all six.
     */
    public final NavHostController $navController;

    public DashboardSectionContent(NavHostController navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The flags derived from the scope and entry feed only the trace event.
        int transitionFlags = ComposeHelpers.transitionFlags((Number) changedArg, animatedContentScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-277761394, transitionFlags, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DashboardScreen.kt:176)");
        }
        // Remembered values are stored by position within each group, so the six blocks must keep
        // their keys and order. Swapping two would give a tab another tab's stored callback until
        // the controller changes.
        composer.startReplaceGroup(1330509802);
        boolean changedInstance = composer.changedInstance(this.$navController);
        NavHostController navController = this.$navController;
        Object rememberedValue = composer.rememberedValue();
        // changedInstance compares by identity, so passing the same controller again reuses the
        // stored instance. The Empty check covers the first composition.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            // Selector 11 feeds the first tab slot; the following blocks use 12, 13, 14, 15 and 16
            // for slots two through six.
            rememberedValue = new RouteNavigationAction(navController, 11);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 composeNodeFactory = (Function0) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1330512874);
        boolean changedInstance2 = composer.changedInstance(this.$navController);
        NavHostController navController2 = this.$navController;
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new RouteNavigationAction(navController2, 12);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 composeNodeFactory2 = (Function0) rememberedValue2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1330516111);
        boolean changedInstance3 = composer.changedInstance(this.$navController);
        NavHostController navController3 = this.$navController;
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new RouteNavigationAction(navController3, 13);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function0 composeNodeFactory3 = (Function0) rememberedValue3;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1330519407);
        boolean changedInstance4 = composer.changedInstance(this.$navController);
        NavHostController navController4 = this.$navController;
        Object rememberedValue4 = composer.rememberedValue();
        if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = new RouteNavigationAction(navController4, 14);
            composer.updateRememberedValue(rememberedValue4);
        }
        Function0 composeNodeFactory4 = (Function0) rememberedValue4;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1330524142);
        boolean changedInstance5 = composer.changedInstance(this.$navController);
        NavHostController navController5 = this.$navController;
        Object rememberedValue5 = composer.rememberedValue();
        if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
            rememberedValue5 = new RouteNavigationAction(navController5, 15);
            composer.updateRememberedValue(rememberedValue5);
        }
        Function0 composeNodeFactory5 = (Function0) rememberedValue5;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1330527374);
        boolean changedInstance6 = composer.changedInstance(this.$navController);
        NavHostController navController6 = this.$navController;
        Object rememberedValue6 = composer.rememberedValue();
        if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
            rememberedValue6 = new RouteNavigationAction(navController6, 16);
            composer.updateRememberedValue(rememberedValue6);
        }
        composer.endReplaceGroup();
        // The sixth callback is cast in place rather than stored in a local. The trailing 0 is an
        // empty changed mask, which leaves the callee to compare its own arguments.
        DashboardTabsComposables.dashboardTabs(composeNodeFactory, composeNodeFactory2, composeNodeFactory3, composeNodeFactory4, composeNodeFactory5, (Function0) rememberedValue6, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
