@file:JvmName("GameTypeScreen")

package gametype

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel

/** The game type choice as MarketRoute calls it; with no view model given, the screen's own is used. */
@Composable
fun GameTypeContent(marketName: String, onGameType: (String) -> Unit, onBack: () -> Unit, viewModel: GameTypeViewModel?) {
    gameTypeScreen(marketName, onGameType, onBack, viewModel ?: hiltViewModel())
}
