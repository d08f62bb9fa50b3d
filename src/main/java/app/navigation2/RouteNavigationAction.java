/*
 * Maps a fixed action id to one navigation step on the stored NavController, as a no-argument
 * Kotlin function. Most ids push a named route with null options and extras. Ids 1 through 4 pop
 * the back stack instead, and id 5 pushes splash with an options object. Several ids lead to the
 * same route, for example 13 and 14 both go to starline_history. Every unlisted id opens
 * bank_details.
 */
package app.navigation2;

import kotlin.Unit;

import androidx.navigation.NavController;

import navoptions.NavOptionsAction;

public final class RouteNavigationAction implements kotlin.jvm.functions.Function0 {
    public final NavController navController;
    public final int caseId;

    /**
     * The id is not validated. Negative values and values above 18 reach the default branch and
     * open bank_details, unlike NavigationAction, whose default pops.
     */
    public RouteNavigationAction(NavController navController, int caseId) {
        this.caseId = caseId;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Duplicate targets are kept as separate cases, so one id can be retargeted without
        // changing others. For example, moving 17 leaves 7 on deposit.
        switch (caseId) {
            case 0:
                // ResultsRoute uses this id as its history callback.
                navController.navigate("jackpot_history", null, null);
                return Unit.INSTANCE;
            case 1:
                // ResultsRoute's back callback uses id 1, and MarketRoute's uses id 4. Both pop.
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
                {
                    // This is the only case here that passes an options object to navigate. The
                    // other forward moves pass nulls.
                    NavOptionsAction options = new NavOptionsAction(24);
                    navController.navigate("splash", options);
                    return Unit.INSTANCE;
                }
            case 6:
                navController.navigate("notices", null, null);
                return Unit.INSTANCE;
            case 7:
                navController.navigate("deposit", null, null);
                return Unit.INSTANCE;
            case 8:
                navController.navigate("withdraw", null, null);
                return Unit.INSTANCE;
            case 9:
                navController.navigate("starline_dashboard", null, null);
                return Unit.INSTANCE;
            case 10:
                navController.navigate("jackpot_dashboard", null, null);
                return Unit.INSTANCE;
            case 11:
                navController.navigate("bid_history", null, null);
                return Unit.INSTANCE;
            case 12:
                navController.navigate("win_history", null, null);
                return Unit.INSTANCE;
            case 13:
                navController.navigate("starline_history", null, null);
                return Unit.INSTANCE;
            case 14:
                navController.navigate("starline_history", null, null);
                return Unit.INSTANCE;
            case 15:
                navController.navigate("jackpot_history", null, null);
                return Unit.INSTANCE;
            case 16:
                navController.navigate("jackpot_history", null, null);
                return Unit.INSTANCE;
            case 17:
                navController.navigate("deposit", null, null);
                return Unit.INSTANCE;
            case 18:
                navController.navigate("withdraw", null, null);
                return Unit.INSTANCE;
            default:
                // Any id without its own case lands here, for example 19 or -1.
                navController.navigate("bank_details", null, null);
                return Unit.INSTANCE;
        }
    }
}
