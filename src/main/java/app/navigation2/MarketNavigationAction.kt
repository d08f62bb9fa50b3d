package app.navigation2

import android.net.Uri
import androidx.navigation.NavController

/**
 * Opens the bet screen of the game type picked for one market, by the route NavRouteBuilder registers
 * for it: marketId and marketName, then the type itself for the routes that take a third segment.
 * The name is encoded, since the route decodes it.
 */
class MarketNavigationAction(
    private val navController: NavController,
    private val marketId: Long,
    private val marketName: String
) : (String) -> Unit {
    override fun invoke(gameType: String) {
        val market = "$marketId/${Uri.encode(marketName)}"
        navController.navigate(
            when (gameType) {
                "SINGLE_DIGIT" -> "single_digit_bet/$market"
                "SINGLE_DIGIT_BULK" -> "single_bulk_digit_bet/$market"
                "JODI_DIGIT" -> "jodi_digit_bet/$market"
                "JODI_DIGIT_BULK" -> "jodi_bulk_bet/$market"
                "SINGLE_PANNA", "DOUBLE_PANNA", "TRIPLE_PANNA" -> "panna_bet/$market/$gameType"
                "SP_MOTOR" -> "sp_motor_bet/$market"
                "DP_MOTOR" -> "dp_motor_bet/$market"
                "HALF_SANGAM" -> "half_sangam_bet/$market"
                "FULL_SANGAM" -> "full_sangam_bet/$market"
                // The half sangam's two sides (HALF_SANGAM_A, HALF_SANGAM_B) share one screen.
                else -> if (gameType.contains("SANGAM")) "sangam_bet/$market/$gameType" else "bid_entry/$market/$gameType"
            }
        )
    }
}
