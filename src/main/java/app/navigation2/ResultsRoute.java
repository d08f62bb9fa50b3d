/*
 * Renders the jackpot content destination. It wraps the stored NavController in three remembered
 * callbacks and passes them to JackpotComposables.JackpotContent. The two-argument game click
 * handler comes from variant 1 of ButtonLabelLambda. RouteNavigationAction id 0 opens
 * jackpot_history, and id 1 pops the back stack. Each callback is rebuilt only when the controller
 * instance changes or its slot is empty, so recompositions pass the same objects.
 */
package app.navigation2;

import kotlin.Unit;

import app.loading.JackpotComposables;

import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

import app.navigation.ComposeHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;

/**
 * The arguments are cast in order: scope, entry, composer, number. A mismatched type fails at its
 * cast.
 */
public final class ResultsRoute implements Function4 {
    public final NavController navController;

    public ResultsRoute(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2, Object obj_3, Object obj_4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj_2;
        Composer $composer = (Composer) obj_3;
        // The resolved int is used only as the trace start's second argument.
        int i = ComposeHelpers.resolveIndex((Number) obj_4, composable, "$this$composable", it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1736599437, i, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:568)");
        }

        // The three groups below share one pattern: read the slot, and rebuild on a controller
        // change or an empty slot.
        $composer.startReplaceGroup(-812637850);
        NavController navController = this.navController;
        boolean z = $composer.changedInstance(navController);
        Object rememberedValue = $composer.rememberedValue();
        if (z || rememberedValue == Composer.Companion.getEmpty()) {
            // This callback is cast to Function2, so the content calls it with two arguments.
            rememberedValue = new ButtonLabelLambda(navController, 1);
            $composer.updateRememberedValue(rememberedValue);
        }
        Function2 onGameClick = (Function2) rememberedValue;
        $composer.endReplaceGroup();

        $composer.startReplaceGroup(-812631659);
        boolean z2 = $composer.changedInstance(navController);
        Object rememberedValue2 = $composer.rememberedValue();
        if (z2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            // Id 0 pushes jackpot_history with null options and extras.
            rememberedValue2 = new RouteNavigationAction(navController, 0);
            $composer.updateRememberedValue(rememberedValue2);
        }
        Function0 onHistory = (Function0) rememberedValue2;
        $composer.endReplaceGroup();

        $composer.startReplaceGroup(-812629244);
        boolean z3 = $composer.changedInstance(navController);
        Object rememberedValue3 = $composer.rememberedValue();
        if (z3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            // Id 1 pops the back stack, serving as the back callback.
            rememberedValue3 = new RouteNavigationAction(navController, 1);
            $composer.updateRememberedValue(rememberedValue3);
        }
        Function0 onBack = (Function0) rememberedValue3;
        $composer.endReplaceGroup();

        // The content receives the callbacks in the order game click, history, back. Null and 0
        // are passed unchanged.
        JackpotComposables.JackpotContent(onGameClick, onHistory, onBack, null, $composer, 0);

        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        return Unit.INSTANCE;
    }
}
