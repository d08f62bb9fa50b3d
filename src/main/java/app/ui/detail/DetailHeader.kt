package app.ui.detail

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.ui.details.DetailModel
import com.dorvatec.sattamatka.ui.screens.info.GameRateViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import info.GameRateComposables
import app.ui.details.DetailHeader as RateRow

/** The game rates screen. */
object DetailHeader {
    /** Each game type with what a bid on it wins, as the server rates them. */
    @JvmStatic
    @Composable
    fun Show(onBack: () -> Unit, viewModel: GameRateViewModel) {
        val state by viewModel.state.collectAsState()
        InfoScaffold(GameRateComposables.lambdaB, GameRateComposables.lambdaC, onBack, state.isLoading, state.errorMessage) {
            item { Header(Modifier) }
            items(state.rates, key = { it.id }) { RateRow.header(DetailModel(it.name, it.subtitle, it.rate)) }
        }
    }

    /** The rates' heading. */
    @JvmStatic
    @Composable
    fun Header(modifier: Modifier) {
        Row(modifier.padding(horizontal = 4.dp)) {
            Text("Game", color = AppColors.textSecondary, style = MaterialTheme.typography.labelLarge, modifier = Modifier.weight(1f))
            Text("Bid → Win", color = AppColors.textSecondary, style = MaterialTheme.typography.labelLarge)
        }
    }
}
