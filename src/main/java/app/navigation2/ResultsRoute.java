package app.navigation2;

import lang.Unit;

import app.loading.JackpotComposables;

import functions.ComposableFunction2;
import functions.ComposeFunction4;
import functions.ComposeNodeFactory;

import app.navigation.ComposeHelpers;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import nav.NavController;
import nav.BackStackEntry;

/**
 * Composable body for the jackpot content. It uses the same three-callback pattern as ContentRoute
 * but with RouteNavigationAction ids.
 */
public final class ResultsRoute implements ComposeFunction4 {
    public final NavController navController;

    public ResultsRoute(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2, Object obj_3, Object obj_4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        BackStackEntry it = (BackStackEntry) obj_2;
        Composer $composer = (Composer) obj_3;
        int i = ComposeHelpers.resolveIndex((Number) obj_4, composable, "$this$composable", it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1736599437, i, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:568)");
        }

        // Each group key stays unique and fixed so remembered callbacks keep their slots across
        // recompositions.
        $composer.startReplaceGroup(-812637850);
        NavController navController = this.navController;
        boolean z = $composer.changedInstance(navController);
        Object rememberedValue = $composer.rememberedValue();
        if (z || rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = new ButtonLabelLambda(navController, 1);
            $composer.updateRememberedValue(rememberedValue);
        }
        ComposableFunction2 onButtonLabel = (ComposableFunction2) rememberedValue;
        $composer.endReplaceGroup();

        $composer.startReplaceGroup(-812631659);
        boolean z2 = $composer.changedInstance(navController);
        Object rememberedValue2 = $composer.rememberedValue();
        if (z2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            // Id 0 opens "jackpot_history".
            rememberedValue2 = new RouteNavigationAction(navController, 0);
            $composer.updateRememberedValue(rememberedValue2);
        }
        ComposeNodeFactory onChooseMarket = (ComposeNodeFactory) rememberedValue2;
        $composer.endReplaceGroup();

        $composer.startReplaceGroup(-812629244);
        boolean z3 = $composer.changedInstance(navController);
        Object rememberedValue3 = $composer.rememberedValue();
        if (z3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            // Id 1 pops the back stack.
            rememberedValue3 = new RouteNavigationAction(navController, 1);
            $composer.updateRememberedValue(rememberedValue3);
        }
        ComposeNodeFactory onChooseDate = (ComposeNodeFactory) rememberedValue3;
        $composer.endReplaceGroup();

        JackpotComposables.JackpotContent(onButtonLabel, onChooseMarket, onChooseDate, null, $composer, 0);

        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        return Unit.INSTANCE;
    }
}
