/*
 * Renders the game-type screen for one market, reading the market's id and name from the
 * navigation arguments of the current back-stack entry. A missing id becomes 0 and a missing name
 * becomes "Market". Two callbacks are kept in remembered slots. The game-type callback is rebuilt
 * whenever the controller, id or name changes, so it always captures the values shown. The back
 * callback is rebuilt only when the controller changes.
 */
package app.navigation2;

import kotlin.Unit;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

import gametype.GameTypeScreen;

import app.navigation.ComposeHelpers;

import android.os.BaseBundle;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import androidx.navigation.NavController;
import androidx.navigation.NavBackStackEntry;

public final class MarketRoute implements Function4 {
    public final NavController navController;

    public MarketRoute(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2, Object obj_3, Object obj_4) {
        AnimatedContentScope composable = (AnimatedContentScope) obj;
        NavBackStackEntry backStackEntry = (NavBackStackEntry) obj_2;
        Composer $composer = (Composer) obj_3;
        // The result feeds only the trace start call as its second argument.
        int i = ComposeHelpers.resolveIndex((Number) obj_4, composable, "$this$composable", backStackEntry, "backStackEntry");

        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-299656125, i, -1, "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:232)");
        }

        BaseBundle arguments = backStackEntry.getArguments();
        // With no bundle this yields 0L, and BaseBundle.getLong also returns 0L when the key is
        // absent, so both cases give market id 0.
        long marketId = arguments != null ? arguments.getLong("marketId") : 0L;

        BaseBundle arguments2 = backStackEntry.getArguments();
        String string;
        // Falls back to "Market" when the bundle is null or holds no string under marketName. For
        // example, an entry opened without a name gets the label Market.
        String marketName = (arguments2 == null || (string = arguments2.getString("marketName")) == null) ? "Market" : string;

        $composer.startReplaceGroup(-813080564);
        NavController navController = this.navController;
        // The non-short-circuit | makes every changed() call run on each composition, so each
        // key's slot is always read. A change in any of the three rebuilds the callback with fresh
        // values.
        boolean z2 = $composer.changedInstance(navController) | $composer.changed(marketId) | $composer.changed(marketName);
        Object marketNavigationAction = $composer.rememberedValue();
        if (z2 || marketNavigationAction == Composer.Companion.getEmpty()) {
            marketNavigationAction = new MarketNavigationAction(navController, marketId, marketName);
            $composer.updateRememberedValue(marketNavigationAction);
        }
        Function1 onGameType = (Function1) marketNavigationAction;
        $composer.endReplaceGroup();

        $composer.startReplaceGroup(-813007996);
        boolean z4 = $composer.changedInstance(navController);
        Object rememberedValue = $composer.rememberedValue();
        if (z4 || rememberedValue == Composer.Companion.getEmpty()) {
            // Id 4 of RouteNavigationAction pops the back stack.
            rememberedValue = new RouteNavigationAction(navController, 4);
            $composer.updateRememberedValue(rememberedValue);
        }
        Function0 onBack = (Function0) rememberedValue;
        $composer.endReplaceGroup();

        // The resolved name, the game-type callback and the back callback are handed to the screen
        // together. The trailing null and 0 are passed as they are.
        GameTypeScreen.GameTypeContent(marketName, onGameType, onBack, null, $composer, 0);

        if (ComposerKt.isTraceInProgress()) ComposerKt.traceEventEnd();
        return Unit.INSTANCE;
    }
}
