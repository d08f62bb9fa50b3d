package app.navigation2;

import lang.Unit;

import nav.NavController;
import nav.NavControllerDefaults;

import navoptions.NavOptionsAction;

/**
 * Second table of callbacks keyed by caseId. Several ids lead to the same route, and any unlisted
 * id goes to "bank_details".
 */
public final class RouteNavigationAction implements functions.ComposeNodeFactory {
    public final NavController navController;
    public final int caseId;

    public RouteNavigationAction(NavController navController, int caseId) {
        this.caseId = caseId;
        this.navController = navController;
    }

    @Override
    public final Object invoke() {
        // Duplicates are intended to be interchangeable: 0, 15 and 16 give "jackpot_history"; 13
        // and 14 give "starline_history"; 7 and 17 give "deposit"; 8 and 18 give "withdraw". Ids 1
        // through 4 pop.
        switch (caseId) {
            case 0:
                NavControllerDefaults.navigateDefault(navController, "jackpot_history", null, 6);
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
            // "splash" is the only route here that uses its own options object, built from 24.
            case 5:
                {
                    NavOptionsAction options = new NavOptionsAction(24);
                    navController.navigate("splash", options);
                    return Unit.INSTANCE;
                }
            case 6:
                NavControllerDefaults.navigateDefault(navController, "notices", null, 6);
                return Unit.INSTANCE;
            case 7:
                NavControllerDefaults.navigateDefault(navController, "deposit", null, 6);
                return Unit.INSTANCE;
            case 8:
                NavControllerDefaults.navigateDefault(navController, "withdraw", null, 6);
                return Unit.INSTANCE;
            case 9:
                NavControllerDefaults.navigateDefault(navController, "starline_dashboard", null, 6);
                return Unit.INSTANCE;
            case 10:
                NavControllerDefaults.navigateDefault(navController, "jackpot_dashboard", null, 6);
                return Unit.INSTANCE;
            case 11:
                NavControllerDefaults.navigateDefault(navController, "bid_history", null, 6);
                return Unit.INSTANCE;
            case 12:
                NavControllerDefaults.navigateDefault(navController, "win_history", null, 6);
                return Unit.INSTANCE;
            case 13:
                NavControllerDefaults.navigateDefault(navController, "starline_history", null, 6);
                return Unit.INSTANCE;
            case 14:
                NavControllerDefaults.navigateDefault(navController, "starline_history", null, 6);
                return Unit.INSTANCE;
            case 15:
                NavControllerDefaults.navigateDefault(navController, "jackpot_history", null, 6);
                return Unit.INSTANCE;
            case 16:
                NavControllerDefaults.navigateDefault(navController, "jackpot_history", null, 6);
                return Unit.INSTANCE;
            case 17:
                NavControllerDefaults.navigateDefault(navController, "deposit", null, 6);
                return Unit.INSTANCE;
            case 18:
                NavControllerDefaults.navigateDefault(navController, "withdraw", null, 6);
                return Unit.INSTANCE;
            // Ids 19 and above, and negatives, open "bank_details" rather than popping as
            // NavigationAction does.
            default:
                NavControllerDefaults.navigateDefault(navController, "bank_details", null, 6);
                return Unit.INSTANCE;
        }
    }
}
