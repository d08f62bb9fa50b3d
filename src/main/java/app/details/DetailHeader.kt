package app.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.info.GameRateViewModel
import app.ui.detail.DetailHeader as GameRates

/** The graph's entry of the game rates (compiled form). */
object DetailHeader {
    /** The graph passes null for the view model, which then is the screen's own. */
    fun DetailHeaderScreen(navController: () -> Unit, viewModel: GameRateViewModel?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { GameRates.Show(navController, viewModel ?: hiltViewModel()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
