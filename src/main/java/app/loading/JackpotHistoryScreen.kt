package app.loading

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.starline.bet.BetRow
import app.starline.bet.GameTopBar
import com.dorvatec.sattamatka.domain.model.JackpotBet
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The jackpot bet history, newest first. */
@Composable
fun JackpotHistoryScreen(onBack: () -> Unit, viewModel: JackpotViewModel, modifier: Modifier = Modifier) {
    LaunchedEffect(viewModel) { viewModel.loadHistory() }
    val bets = viewModel.history.collectAsState().value
    val error = viewModel.historyError.collectAsState().value
    Scaffold(modifier, topBar = { GameTopBar(JackpotHistoryComposables.lambdaB, JackpotHistoryComposables.lambda, onBack, color = AppColors.success) }, containerColor = AppColors.background) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            error?.let { Text(it, color = AppColors.error, modifier = Modifier.padding(16.dp)) }
            if (bets != null && bets.isEmpty()) Text("No jackpot bets yet", color = AppColors.textSecondary, modifier = Modifier.padding(16.dp))
            LazyColumn(Modifier.fillMaxSize()) {
                items(bets.orEmpty(), key = { it.betId }) { JackpotComposables.jackpotBetRow(it) }
            }
        }
    }
}

@Composable
fun JackpotBetRow(bet: JackpotBet) = BetRow(
    "${bet.marketName} · ${bet.betTypeDisplay}", bet.status, bet.statusColor, bet.betNumber, bet.betAmount, bet.declaredResult?.jodi, bet.winAmount
)
