/*
 * Supplies the body of one navigation destination. The navigation host invokes it with the
 * animated scope, the back-stack entry, the composer and a number. It wraps the stored
 * NavController in three callbacks and renders AmountField.AmountFieldContent with them. Each
 * callback sits in the composer's remembered slots, keyed on the controller instance, so
 * recompositions pass the same objects to the content. Trace events bracket the work only while a
 * trace is running.
 */
package app.navigation2;

import kotlin.Unit;

import app.starline.bet.AmountField;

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
 * The four untyped arguments are cast in a fixed order: scope, entry, composer, number. An
 * argument of the wrong type fails at its cast with ClassCastException.
 */
public final class ContentRoute implements Function4 {
    public final NavController navController;

    public ContentRoute(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2, Object obj_3, Object obj_4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry it = (NavBackStackEntry) obj_2;
        Composer $composer = (Composer) obj_3;
        // The returned int is used only as the second argument to traceEventStart below.
        int i = ComposeHelpers.resolveIndex((Number) obj_4, composable, "$this$composable", it, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2023757221, i, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:533)");
        }

        // A new callback is built only on the first composition, when the slot is empty, or when a
        // different controller instance arrives. Otherwise the remembered object is reused.
        $composer.startReplaceGroup(-812682305);
        NavController navController = this.navController;
        boolean z = $composer.changedInstance(navController);
        Object rememberedValue = $composer.rememberedValue();
        if (z || rememberedValue == Composer.Companion.getEmpty()) {
            // Variant 0 of ButtonLabelLambda is cast to a two-argument function and becomes the
            // slot click handler.
            rememberedValue = new ButtonLabelLambda(navController, 0);
            $composer.updateRememberedValue(rememberedValue);
        }
        Function2 onSlotClick = (Function2) rememberedValue;
        $composer.endReplaceGroup();

        $composer.startReplaceGroup(-812676330);
        boolean z2 = $composer.changedInstance(navController);
        Object rememberedValue2 = $composer.rememberedValue();
        if (z2 || rememberedValue2 == Composer.Companion.getEmpty()) {
            // Id 26 of NavigationAction pushes starline_history with no options.
            rememberedValue2 = new NavigationAction(navController, 26);
            $composer.updateRememberedValue(rememberedValue2);
        }
        Function0 onHistory = (Function0) rememberedValue2;
        $composer.endReplaceGroup();

        $composer.startReplaceGroup(-812673884);
        boolean z3 = $composer.changedInstance(navController);
        Object rememberedValue3 = $composer.rememberedValue();
        if (z3 || rememberedValue3 == Composer.Companion.getEmpty()) {
            // Id 27 of NavigationAction pops the back stack, serving as the back callback.
            rememberedValue3 = new NavigationAction(navController, 27);
            $composer.updateRememberedValue(rememberedValue3);
        }
        Function0 onBack = (Function0) rememberedValue3;
        $composer.endReplaceGroup();

        // The callbacks go to the content in the order click, history, back. The trailing null and
        // 0 are passed through as they stand.
        AmountField.AmountFieldContent(onSlotClick, onHistory, onBack, null, $composer, 0);

        // The end event is emitted only under the same condition that started it, so the start and
        // end events stay paired.
        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        return Unit.INSTANCE;
    }
}
