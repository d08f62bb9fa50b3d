/*
 * Composable body for a navigation destination. It uses its scope and entry only to compute
 * changed flags, then renders DrawerContentComposables.drawerContent with a null first argument
 * and an empty changed mask.
 */
package app.ui.dashboard;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavBackStackEntry;

import app.navigation.ComposeHelpers;

import support.DrawerContentComposables;

public final class DashboardContentLambda implements Function4 {
    /**
     * One shared instance is enough because the lambda captures no state.
     */
    public static final DashboardContentLambda instance = new DashboardContentLambda();

    @Override
    public final Object invoke(Object scopeArg, Object entryArg, Object composerArg, Object changedArg) {
        AnimatedContentScope animatedContentScope = (AnimatedContentScope) scopeArg;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) entryArg;
        Composer composer = (Composer) composerArg;
        // These flags come from ComposeHelpers and feed only the trace event. There is no skip
        // check, so the content is emitted on every invocation.
        int transitionFlags = ComposeHelpers.transitionFlags((Number) changedArg, animatedContentScope, "$this$composable", backStackEntry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-161594325, transitionFlags, -1, "com.dorvatec.sattamatka.ui.screens.dashboard.ComposableSingletons$DashboardScreenKt.lambda-1.<anonymous> (DashboardScreen.kt:193)");
        }
        DrawerContentComposables.drawerContent(null, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
