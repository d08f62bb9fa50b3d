/*
 * Renders the notification destination. It looks up the ViewModelStoreOwner from the composition,
 * builds a Hilt factory and creation extras for it, and obtains the NotificationViewModel from
 * that owner. The view model goes to NotificationContent together with a remembered continue
 * callback that navigates to auth. The lookup must finish before the callback group opens, and
 * both replaceable groups must close in reverse order of opening. Otherwise the composer's group
 * structure no longer matches between compositions.
 */
package app.navigation2;

import kotlin.Unit;

import kotlin.jvm.functions.Function4;
import kotlin.jvm.functions.Function0;

import androidx.compose.animation.AnimatedContentScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelStoreOwner;

import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel;

import androidx.lifecycle.viewmodel.CreationExtras;

import app.navigation.ComposeHelpers;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavController;

import notifications.ResultKt;

import viewmodel.hilt.HiltViewModelFactories;

import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;

public final class NotificationRoute implements Function4 {
    public final NavController navController;

    public NotificationRoute(NavController navController) {
        this.navController = navController;
    }

    @Override
    public final Object invoke(Object obj, Object obj_2, Object obj_3, Object obj_4) {
        AnimatedContentScope scope = (AnimatedContentScope) obj;
        NavBackStackEntry entry = (NavBackStackEntry) obj_2;
        Composer composer = (Composer) obj_3;
        // The result only reaches the trace start call as its second argument.
        int intValue = ComposeHelpers.resolveIndex((Number) obj_4, scope, "$this$composable", entry, "it");
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(
                1811932800,
                intValue,
                -1,
                "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:205)"
            );
        }
        // This outer group encloses the whole view-model lookup. It is closed by the second of the
        // two endReplaceableGroup calls that follow.
        composer.startReplaceableGroup(1890788296);
        ViewModelStoreOwner currentValue = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
        // Without an owner there is no store to hold the view model, so composition stops here
        // with this exception rather than continuing.
        if (currentValue == null) {
            throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
        }
        // The factory is built for this owner and passed below, so the view model is created
        // through Hilt instead of the owner's own default factory.
        androidx.lifecycle.ViewModelProvider.Factory factory = HiltViewModelFactories.createHiltViewModelFactory(currentValue, composer, 0);
        composer.startReplaceableGroup(1729797275);
        // Owners that offer default creation extras pass them along. Any other owner falls back to
        // the empty extras.
        CreationExtras extras = currentValue instanceof HasDefaultViewModelProviderFactory
            ? ((HasDefaultViewModelProviderFactory) currentValue).getDefaultViewModelCreationExtras()
            : CreationExtras.Empty.INSTANCE;
        // The null key lets the view model be stored under its default class-based key in the
        // owner's store. Later compositions with the same owner therefore get the same instance.
        NotificationViewModel viewModel = (NotificationViewModel) androidx.lifecycle.viewmodel.compose.ViewModelKt.viewModel(
            NotificationViewModel.class,
            currentValue,
            null,
            factory,
            extras,
            composer, 0, 0
        );
        // Closes the inner group first, then the outer one, mirroring the order they were opened.
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        composer.startReplaceGroup(-813121269);
        NavController navController = this.navController;
        // The callback is rebuilt only when a different controller instance arrives or the slot is
        // empty.
        boolean changedInstance = composer.changedInstance(navController);
        Object obj2 = composer.rememberedValue();
        if (changedInstance || obj2 == Composer.Companion.getEmpty()) {
            obj2 = new NavigationAction(navController, 6);
            composer.updateRememberedValue(obj2);
        }
        Function0 onContinue = (Function0) obj2;
        composer.endReplaceGroup();
        // The view model and the continue callback are handed to the content, with 0 passed as the
        // last argument.
        ResultKt.NotificationContent(viewModel, onContinue, composer, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        return Unit.INSTANCE;
    }
}
