/*
 * Draws the home tab from HomeViewModel's state flow: two fixed rows of shortcut buttons, a status
 * line, then one card per market. The status line is chosen from maintenance, loading or error.
 * Each card uses canBetOpen and canBetClose to decide whether a tap reaches onMarketClick. Its
 * result line comes from resultText, which joins the open and close results. The JVM class holding
 * these functions is named DashboardScaffold.
 */
@file:JvmName("DashboardScaffold")

package scaffold

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Button
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.domain.model.MarketState
import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel

/**
 * The home tab: the quick buttons, then the markets with their times, state and results (none while the
 * server is in maintenance). A market open for bets opens its game type choice; its chart button opens its
 * chart. With no view model given, the screen's own is used.
 */
@Composable
fun scaffold(
    onMarketClick: (Long, String) -> Unit,
    onChartClick: (Long, String) -> Unit,
    onDeposit: () -> Unit,
    onWithdraw: () -> Unit,
    onStarline: () -> Unit,
    onJackpot: () -> Unit,
    viewModel: HomeViewModel?
) {
    // A view model passed in is used as it is. Otherwise hiltViewModel() supplies the one scoped
    // to the current ViewModelStoreOwner.
    val model = viewModel ?: hiltViewModel()
    // Every new state emitted by the flow recomposes the screen.
    val state by model.state.collectAsState()
    Column(Modifier.fillMaxSize().padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onDeposit) { Text("Deposit") }
            Button(onClick = onWithdraw) { Text("Withdraw") }
        }
        Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            Button(onClick = onStarline) { Text("Starline") }
            Button(onClick = onJackpot) { Text("Jackpot") }
        }
        when {
            // Only the first matching branch shows, so maintenance beats loading. The error text
            // appears only when no markets are held, so a failed refresh over an existing list
            // shows nothing.
            state.isMaintenanceMode -> Text("The app is under maintenance. Please come back later.")
            state.isLoading -> CircularProgressIndicator(Modifier.align(Alignment.CenterHorizontally))
            // errorMessage is read through a delegated property, which cannot be smart-cast, so
            // orEmpty covers the nullable type.
            state.errorMessage != null && state.markets.isEmpty() -> Text(state.errorMessage.orEmpty())
        }
        // In maintenance the list is hidden even if markets are held. While loading or after an
        // error, the list still draws below the message.
        if (!state.isMaintenanceMode) {
            LazyColumn(verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Rows are keyed by market id, so they keep their state when the list changes
                // order. LazyColumn throws on two markets with the same id.
                items(state.markets, key = { it.id }) { market -> MarketCard(market, onMarketClick, onChartClick) }
            }
        }
    }
}

@Composable
private fun MarketCard(market: MarketState, onMarketClick: (Long, String) -> Unit, onChartClick: (Long, String) -> Unit) {
    // A market counts as open if either session still takes bets. For example, with canBetOpen
    // false and canBetClose true, the card is still tappable.
    val open = market.canBetOpen || market.canBetClose
    // With enabled false, taps on a closed market are ignored, while the Chart button below stays
    // active.
    Card(Modifier.fillMaxWidth().clickable(enabled = open) { onMarketClick(market.id, market.name) }) {
        Row(Modifier.padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            Column(Modifier.weight(1f)) {
                Text(market.name, style = MaterialTheme.typography.titleMedium)
                Text(resultText(market), style = MaterialTheme.typography.titleLarge)
                Text("Open ${market.openTime}  ·  Close ${market.closeTime}", style = MaterialTheme.typography.bodySmall)
                Text(
                    when {
                        // marketClosed is checked first, so it wins even when a canBet flag is
                        // still true.
                        market.marketClosed -> "Closed for today"
                        open -> "Betting is running"
                        else -> "Betting is closed"
                    },
                    style = MaterialTheme.typography.bodySmall
                )
            }
            TextButton(onClick = { onChartClick(market.id, market.name) }) { Text("Chart") }
        }
    }
}

/** The declared result as shown on a card: open panna, jodi, close panna, e.g. 128-13-238; stars while undeclared. */
fun resultText(market: MarketState): String {
    // Each half falls back to stars on its own. With only the open result declared, say with
    // computed panna 128 and digit 1, the text reads 128-1*-***.
    val open = market.openResult
    val close = market.closeResult
    return (open?.computedPanna() ?: "***") + "-" + (open?.computedSingleDigit() ?: "*") +
        (close?.computedSingleDigit() ?: "*") + "-" + (close?.computedPanna() ?: "***")
}
