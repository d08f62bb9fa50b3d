/*
 * Composable body for a navigation destination that builds three RouteNavigationAction callbacks,
 * selectors 17, 18 and 19, from one NavHostController. It passes them to
 * BottomBarComposables.bottomBar after two null arguments. Each callback is remembered in its own
 * replace group and rebuilt only when the controller instance changes or the slot is empty.
 */
package app.ui.dashboard;

import kotlin.Unit;

import app.funds.withdraw.BottomBarComposables;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavBackStackEntry;

import androidx.navigation.NavHostController;

import app.navigation.ComposeHelpers;
import app.navigation2.RouteNavigationAction;

public final class DashboardTabContent implements Function4 {
    /**
     * The only captured value; each of the three callbacks closes over it.
     */
    public final NavHostController $navController;

    public DashboardTabContent(NavHostController navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The derived flags are used only for tracing. Nothing here skips, so the bar is emitted
        // on each invocation.
        int transitionFlags = ComposeHelpers.transitionFlags((Number) changedArg, animatedContentScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1231339084, transitionFlags, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DashboardScreen.kt:187)");
        }
        // The keys and order of the three groups must stay fixed because remembered slots are
        // matched by position.
        composer.startReplaceGroup(1330538246);
        boolean changedInstance = composer.changedInstance(this.$navController);
        NavHostController navController = this.$navController;
        Object rememberedValue = composer.rememberedValue();
        // On the first composition the slot holds the Empty marker, which forces creation before
        // any controller change is seen.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            // Selector 17 becomes the third bottomBar argument, 18 the fourth and 19 the fifth.
            rememberedValue = new RouteNavigationAction(navController, 17);
            composer.updateRememberedValue(rememberedValue);
        }
        Function0 composeNodeFactory = (Function0) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1330540967);
        boolean changedInstance2 = composer.changedInstance(this.$navController);
        NavHostController navController2 = this.$navController;
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new RouteNavigationAction(navController2, 18);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function0 composeNodeFactory2 = (Function0) rememberedValue2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1330543819);
        boolean changedInstance3 = composer.changedInstance(this.$navController);
        NavHostController navController3 = this.$navController;
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            rememberedValue3 = new RouteNavigationAction(navController3, 19);
            composer.updateRememberedValue(rememberedValue3);
        }
        composer.endReplaceGroup();
        // The first two parameters receive null and the changed mask is 0, so the callee compares
        // every argument itself.
        BottomBarComposables.bottomBar(null, null, composeNodeFactory, composeNodeFactory2, (Function0) rememberedValue3, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
