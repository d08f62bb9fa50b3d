/*
 * Composable body for one navigation destination that builds six navigation callbacks from a
 * single NavHostController and hands them to DashboardScaffold.scaffold. Two are two-argument
 * NavigateAction instances and four are RouteNavigationAction instances, each given a different
 * selector number. Every callback is remembered in its own replace group and rebuilt only when the
 * controller instance changes, so the scaffold sees stable callbacks across recompositions.
 */
package app.ui.dashboard;

import kotlin.Unit;

import app.navigation2.NavigateAction;
import app.navigation2.RouteNavigationAction;

import scaffold.DashboardScaffold;

import app.navigation.ComposeHelpers;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavBackStackEntry;

import androidx.navigation.NavHostController;

/**
 * Holds only the nav controller; all six callbacks are derived from it.
 */
public final class DashboardRouteContent implements Function4 {
    public final NavHostController $navController;

    public DashboardRouteContent(NavHostController navController) {
        this.$navController = navController;
    }

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // The transition flags are used only for tracing. Unlike the two-argument lambdas, there
        // is no skip branch, so this body runs in full whenever it is invoked.
        int transitionFlags = ComposeHelpers.transitionFlags((Number) changedArg, animatedContentScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(690821349, transitionFlags, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DashboardScreen.kt:161)");
        }
        // Group keys must stay distinct and in this order. Remembered slots are matched by
        // position, so moving a block would hand one callback's stored instance to another.
        composer.startReplaceGroup(1330480532);
        boolean changedInstance = composer.changedInstance(this.$navController);
        NavHostController navController = this.$navController;
        Object rememberedValue = composer.rememberedValue();
        // On the first composition the slot holds the Empty marker, so the callback is created
        // even though the controller has not changed.
        if (changedInstance || rememberedValue == Composer.Companion.getEmpty()) {
            // Selectors 2 and 3 give two distinct NavigateAction callbacks over the same
            // controller. Unlike the Function0 callbacks below, they take two arguments.
            rememberedValue = new NavigateAction(navController, 2);
            composer.updateRememberedValue(rememberedValue);
        }
        Function2 navigateAction = (Function2) rememberedValue;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1330486731);
        boolean changedInstance2 = composer.changedInstance(this.$navController);
        NavHostController navController2 = this.$navController;
        Object rememberedValue2 = composer.rememberedValue();
        if (changedInstance2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            rememberedValue2 = new NavigateAction(navController2, 3);
            composer.updateRememberedValue(rememberedValue2);
        }
        Function2 otherNavigateAction = (Function2) rememberedValue2;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1330494534);
        boolean changedInstance3 = composer.changedInstance(this.$navController);
        NavHostController navController3 = this.$navController;
        Object rememberedValue3 = composer.rememberedValue();
        if (changedInstance3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            // Selectors 7 through 10 follow in order, and each becomes one positional scaffold
            // argument. The selector for each slot must match the parameter it feeds.
            rememberedValue3 = new RouteNavigationAction(navController3, 7);
            composer.updateRememberedValue(rememberedValue3);
        }
        Function0 composeNodeFactory = (Function0) rememberedValue3;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1330497255);
        boolean changedInstance4 = composer.changedInstance(this.$navController);
        NavHostController navController4 = this.$navController;
        Object rememberedValue4 = composer.rememberedValue();
        if (changedInstance4 || rememberedValue4 == Composer.Companion.getEmpty()) {
            rememberedValue4 = new RouteNavigationAction(navController4, 8);
            composer.updateRememberedValue(rememberedValue4);
        }
        Function0 composeNodeFactory2 = (Function0) rememberedValue4;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1330500017);
        boolean changedInstance5 = composer.changedInstance(this.$navController);
        NavHostController navController5 = this.$navController;
        Object rememberedValue5 = composer.rememberedValue();
        if (changedInstance5 || rememberedValue5 == Composer.Companion.getEmpty()) {
            rememberedValue5 = new RouteNavigationAction(navController5, 9);
            composer.updateRememberedValue(rememberedValue5);
        }
        Function0 composeNodeFactory3 = (Function0) rememberedValue5;
        composer.endReplaceGroup();
        composer.startReplaceGroup(1330503056);
        boolean changedInstance6 = composer.changedInstance(this.$navController);
        NavHostController navController6 = this.$navController;
        Object rememberedValue6 = composer.rememberedValue();
        if (changedInstance6 || rememberedValue6 == Composer.Companion.getEmpty()) {
            rememberedValue6 = new RouteNavigationAction(navController6, 10);
            composer.updateRememberedValue(rememberedValue6);
        }
        composer.endReplaceGroup();
        // Arguments are positional: the two Function2 callbacks first, then the four Function0
        // callbacks in selector order 7 to 10, then a null seventh argument and an empty changed
        // mask.
        DashboardScaffold.scaffold(navigateAction, otherNavigateAction, composeNodeFactory, composeNodeFactory2, composeNodeFactory3, (Function0) rememberedValue6, null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
