/*
 * Turns a fixed action id into one navigation step on the stored NavController, packaged as a
 * no-argument Kotlin function. Most ids pop the back stack. Id 6 pushes auth, id 10 pushes
 * dashboard with an options object, and id 26 pushes starline_history. Callers pick the id once at
 * construction, for example id 6 in NotificationRoute, and ids 26 and 27 in ContentRoute. Each
 * later invoke repeats that same action.
 */
package app.navigation2;

import kotlin.Unit;

import androidx.navigation.NavController;

import navoptions.NavOptionsAction;

/**
 * Both fields are final, so one instance always performs the same action and can be remembered
 * safely across recompositions.
 */
public final class NavigationAction implements kotlin.jvm.functions.Function0 {
    public final NavController navController;
    public final int caseId;

    /**
     * The id is not validated. Values outside 0..28, including negatives, reach the default branch
     * and pop.
     */
    public NavigationAction(NavController navController, int caseId) {
        this.caseId = caseId;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // The popBackStack boolean result is discarded, so popping when nothing can be popped goes
        // unreported to the caller. Each id is its own case, so retargeting one id does not affect
        // callers using another.
        switch (caseId) {
            case 0:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 1:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 2:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 4:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 5:
                navController.popBackStack();
                return Unit.INSTANCE;
            // NotificationRoute uses this as its continue callback. It moves forward to auth
            // rather than back.
            case 6:
                // Mask 6: default navigation options and extras
                navController.navigate("auth", null, null);
                return Unit.INSTANCE;
            case 7:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 8:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 9:
                navController.popBackStack();
                return Unit.INSTANCE;
            // Unlike the other forward moves, this one builds its own options object from 9
            // instead of passing null options.
            case 10:
                {
                    NavOptionsAction options = new NavOptionsAction(9);
                    // The two-argument navigate form receives the options object, while the other
                    // forward moves use the three-argument form with both options and extras null.
                    navController.navigate("dashboard", options);
                    return Unit.INSTANCE;
                }
            case 11:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 12:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 13:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 14:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 15:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 16:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 17:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 18:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 19:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 20:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 21:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 22:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 23:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 24:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 25:
                navController.popBackStack();
                return Unit.INSTANCE;
            case 26:
                // ContentRoute's history callback. It pushes starline_history on top of the
                // current entry rather than replacing it.
                navController.navigate("starline_history", null, null);
                return Unit.INSTANCE;
            case 27:
                // ContentRoute's back callback.
                navController.popBackStack();
                return Unit.INSTANCE;
            case 28:
                navController.popBackStack();
                return Unit.INSTANCE;
            default:
                // Reached by every id not listed above, for example 29 or -1, which also pop.
                navController.popBackStack();
                return Unit.INSTANCE;
        }
    }
}
