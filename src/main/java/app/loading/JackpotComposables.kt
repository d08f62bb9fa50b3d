package app.loading

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.starline.bet.GameTopBar
import app.starline.bet.titleText
import com.dorvatec.sattamatka.domain.model.JackpotBet
import com.dorvatec.sattamatka.domain.model.JackpotMarket
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The jackpot dashboard: the balance and the jackpot games; a game opens its bet screen. */
object JackpotComposables {
    /** The jackpot_dashboard route's screen; a null [viewModel] is the screen's own. */
    @JvmStatic
    fun JackpotContent(
        onGameClick: (Any?, Any?) -> Unit,
        onHistory: () -> Unit,
        onBack: () -> Unit,
        viewModel: JackpotViewModel?,
        composer: Composer,
        changed: Int
    ) {
        val content: @Composable () -> Unit = { JackpotDashboardScreen(onGameClick, onHistory, onBack, viewModel ?: hiltViewModel()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The same screen with its view model given. */
    @JvmStatic
    fun jackpotContent(
        onGameClick: (Any?, Any?) -> Unit,
        onHistory: () -> Unit,
        onBack: () -> Unit,
        viewModel: JackpotViewModel,
        composer: Composer,
        changed: Int
    ) = JackpotContent(onGameClick, onHistory, onBack, viewModel, composer, changed)

    /** A game's cell, in compiled form. */
    @JvmStatic
    fun Show(market: JackpotMarket, onClick: () -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { JackpotMarketItem(market, onClick) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** A bet's row in the jackpot history. */
    @JvmStatic
    @Composable
    fun jackpotBetRow(bet: JackpotBet) = JackpotBetRow(bet)

    /** A game's cell: its name, betting hours and state, and the day's jodi once declared. */
    @Composable
    fun JackpotMarketItem(market: JackpotMarket, onClick: () -> Unit) {
        Card(
            modifier = Modifier
                .fillMaxWidth()
                .padding(8.dp)
                .clickable(onClick = onClick),
            colors = CardDefaults.cardColors(containerColor = AppColors.surface)
        ) {
            Column(Modifier.padding(16.dp)) {
                Text(market.displayName, fontWeight = FontWeight.Bold, color = AppColors.textPrimary)
                Text("${market.openTime} - ${market.closeTime}", color = AppColors.textSecondary)
                Text(
                    if (market.isBettingOpen) "Betting open" else market.todayResult?.jodi?.let { "Result $it" } ?: "Betting closed",
                    color = if (market.isBettingOpen) AppColors.success else AppColors.textSecondary
                )
            }
        }
    }
}

@Composable
fun JackpotDashboardScreen(onGameClick: (Any?, Any?) -> Unit, onHistory: () -> Unit, onBack: () -> Unit, viewModel: JackpotViewModel) {
    val markets = viewModel.marketList.collectAsState().value.list
    val wallet = viewModel.walletState.collectAsState().value
    val error = viewModel.jackpotState.collectAsState().value.errorMessage
    val cells = remember(markets, onGameClick) { LazyItemContent(markets, 0, onGameClick) }
    Scaffold(topBar = { GameTopBar(titleText("Jackpot"), JackpotBetComposables.lambdaB, onBack, JackpotDashboardComposables.lambdaC, onHistory) }, containerColor = AppColors.background) { padding ->
        Column(Modifier.padding(padding).fillMaxSize()) {
            Text("Available Balance ₹${"%,.2f".format(wallet.balance)}", color = AppColors.textPrimary, modifier = Modifier.padding(16.dp))
            error?.let { Text(it, color = AppColors.error, modifier = Modifier.padding(horizontal = 16.dp)) }
            LazyVerticalGrid(GridCells.Fixed(2), Modifier.fillMaxSize()) {
                items(markets.size) { index -> with(cells) { gridItem(index) } }
            }
        }
    }
}
