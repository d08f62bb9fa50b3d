package app.ui.bids

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.bidhistory.BidHistoryComposables as ListItems
import app.bidhistory.BidHistoryState
import app.components.StateContent
import app.data.bids.BidHistoryFilterState
import app.navigation.rupees
import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The bid history's parts: the graph's entry, the list, a bid's card and its labels. */
object BidHistoryComponents {
    /** The graph's entry (compiled form); the graph passes null for the view model. */
    @JvmStatic
    fun BidHistoryScreen(navController: () -> Unit, viewModel: BidHistoryViewModel?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { BidHistoryComposables.Screen(navController, viewModel ?: hiltViewModel()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /**
     * The bids grouped by day (the map's keys, newest first), with the load state: placeholders while the first
     * load runs, the error with onRetry, an empty note, or the rows; onLoadMore loads the next page.
     */
    @JvmStatic
    @Composable
    fun bidList(map: Map<String, List<BetHistoryItem>>, state: BidHistoryFilterState, onRetry: () -> Any?, onLoadMore: () -> Any?) {
        val shown = rememberUpdatedState(BidHistoryState(state.isLoading, map.values.flatten(), state.error))
        LazyColumn(contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            when {
                state.isLoading && map.isEmpty() -> item(content = ListItems.loadingItem)
                state.error != null && map.isEmpty() -> item {
                    StateContent(shown, 1)(this, currentComposer, 0)
                    TextButton(onClick = { onRetry() }) { Text("Retry") }
                }
                map.isEmpty() -> item(content = ListItems.emptyItem)
                else -> map.forEach { (day, bids) ->
                    item(key = day) { Text(day, color = AppColors.textSecondary, style = MaterialTheme.typography.labelMedium) }
                    items(bids, key = { it.id }) { betHistoryCard(it) }
                }
            }
            if (state.hasMore && map.isNotEmpty()) item { TextButton(onClick = { onLoadMore() }) { Text("Load more") } }
            item(content = ListItems.footerItem)
        }
    }

    /** One bid: market, game and number, amount, its session pill and status, and the win or the result once declared. */
    @JvmStatic
    @Composable
    fun betHistoryCard(item: BetHistoryItem) {
        Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
            Column(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(4.dp)) {
                Row(verticalAlignment = Alignment.CenterVertically, horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                    Text(item.marketName, color = AppColors.textPrimary, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
                    item.session?.let {
                        Box(Modifier.background(AppColors.selectedContainer, RoundedCornerShape(8.dp))) {
                            (SessionPill(it, AppColors.primary.value.toLong()) as @Composable () -> Unit)()
                        }
                    }
                    StatusLabel(item.status, item.status == "WON")
                }
                Text("${item.betType.replace('_', ' ')} · ${item.number}", color = AppColors.textSecondary)
                Text("Bid " + rupees(item.amount), color = AppColors.textPrimary)
                item.winAmount?.takeIf { it > 0 }?.let { Text("Won " + rupees(it), color = AppColors.success) }
                item.declaredResult?.let { Text("Result $it", color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall) }
            }
        }
    }

    /** The name of a filter, as its chip reads. */
    @JvmStatic
    @Composable
    fun filterChips(filter: BidFilter) {
        Text(filter.name.lowercase().replaceFirstChar { it.uppercase() }, color = AppColors.textSecondary)
    }

    /** A bid's status (compiled form, as its restart lambda calls it): won in the success colour, else muted. */
    @JvmStatic
    fun statusLabel(changed: Int, composer: Composer, text: String, flag: Boolean) {
        val content: @Composable () -> Unit = { StatusLabel(text, flag) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** A placeholder block of width x height dp (the loading rows). */
    @JvmStatic
    @JvmName("coloredBox")
    @Composable
    fun coloredBox(width: Float, modifier: Modifier = Modifier, color: Color, height: Float) {
        Box(modifier.size(width.dp, height.dp).background(color, RoundedCornerShape(6.dp)))
    }
}

@Composable
private fun StatusLabel(text: String, flag: Boolean) {
    Text(text, color = if (flag) AppColors.success else AppColors.textSecondary, fontWeight = FontWeight.Bold, style = MaterialTheme.typography.labelMedium)
}
