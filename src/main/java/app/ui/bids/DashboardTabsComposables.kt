@file:JvmName("DashboardTabsComposables")

package app.ui.bids

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.EmojiEvents
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Card
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The "My bids" tab: one card for each history, bids and wins of the markets, starline and jackpot. */
@Composable
fun dashboardTabs(
    onBidHistory: () -> Unit,
    onWinHistory: () -> Unit,
    onStarlineBids: () -> Unit,
    onStarlineWins: () -> Unit,
    onJackpotBids: () -> Unit,
    onJackpotWins: () -> Unit
) {
    val bids = AppColors.primary.value.toLong()
    val wins = AppColors.success.value.toLong()
    Column(Modifier.fillMaxSize().verticalScroll(rememberScrollState()).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
        dashboardTab("Bid History", "Your market bids", Icons.Filled.History, bids, onBidHistory)
        dashboardTab("Win History", "Your market wins", Icons.Filled.EmojiEvents, wins, onWinHistory)
        dashboardTab("Starline Bid History", "Your starline bids", Icons.Filled.History, bids, onStarlineBids)
        dashboardTab("Starline Win History", "Your starline wins", Icons.Filled.EmojiEvents, wins, onStarlineWins)
        dashboardTab("Jackpot Bid History", "Your jackpot bids", Icons.Filled.History, bids, onJackpotBids)
        dashboardTab("Jackpot Win History", "Your jackpot wins", Icons.Filled.EmojiEvents, wins, onJackpotWins)
    }
}

/** One history card; color is a Color's packed value, as the compiled form passes it. */
@Composable
fun dashboardTab(title: String, label: String, icon: ImageVector, color: Long, onClick: () -> Unit) {
    Card(Modifier.fillMaxWidth().clickable(onClick = onClick)) {
        Row(Modifier.padding(16.dp), verticalAlignment = Alignment.CenterVertically) {
            Icon(icon, contentDescription = null, tint = Color(color.toULong()))
            Spacer(Modifier.width(12.dp))
            Column {
                Text(title, style = MaterialTheme.typography.titleMedium)
                Text(label, style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}
