package app.bid.compose

import androidx.compose.foundation.layout.Row
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import app.bid.runCompiled
import com.dorvatec.sattamatka.ui.screens.bid.BetSlip

/** bid_entry: a bet slip for the game type the route names (e.g. "single_digit", sent as SINGLE_DIGIT). */
object GameTypeBetComposables {
    fun GameTypeBetScreen(marketId: Long, marketName: String, gameType: String, navController: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        runCompiled(composer, changed) {
            BetSlip(marketId, marketName, marketName, gameType.uppercase(), navController, hiltViewModel()) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    IconButton(onClick = navController, content = BidEntryComposables.lambdaB)
                    BidEntryContent(marketName, gameType).invoke()
                }
            }
        }
    }
}
