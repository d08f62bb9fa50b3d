/*
 * Draws the win history. Show collects the view model's state and groups the loaded wins by the
 * first ten characters of settledAt. It passes the groups, with the loading, error and
 * more-to-load flags, to winRecordList, which chooses between a spinner, the error, an empty note
 * and the grouped list. winRecordRow draws each win, and refresh and loadMore reach the view model
 * through the list's callbacks.
 */
package app.ui.wins

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import app.data.bids.BidHistoryFilterState
import app.navigation.rupees
import com.dorvatec.sattamatka.domain.model.WinRecord
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import app.winrecords.WinRecordRow as WinTopBar

/** The win history screen and its parts. */
object WinRecordRow {
    /** The user's won bids, newest first, grouped by the day they were settled. */
    @JvmStatic
    @Composable
    fun Show(onBack: () -> Unit, viewModel: WinHistoryViewModel) {
        val state by viewModel.state.collectAsState()
        // The top bar is app.winrecords.WinRecordRow's, imported under another name because both
        // objects share a name. Its back icon runs onBack.
        Scaffold(topBar = { WinTopBar.WinRecord("Win History", onBack) }) { padding ->
            Column(Modifier.padding(padding)) {
                // groupBy keeps the order in which each key first appears and the order within
                // each group, so days and their wins keep the order the state holds them in.
                winRecordList(
                    state.items.groupBy { it.settledAt.take(10) },
                    BidHistoryFilterState(state.isLoading, state.error, state.hasMore),
                    { viewModel.refresh() },
                    { viewModel.loadMore() }
                )
            }
        }
    }

    /** The wins by day (the map's keys), or a spinner, the error with onRetry, or an empty note; onLoadMore loads more. */
    @JvmStatic
    @Composable
    fun winRecordList(map: Map<String, List<WinRecord>>, state: BidHistoryFilterState, onRetry: () -> Any?, onLoadMore: () -> Any?) {
        LazyColumn(contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            when {
                // The spinner and the error show only while nothing is loaded; once wins are
                // listed, a load or a failure leaves the list as it is.
                state.isLoading && map.isEmpty() -> item { CircularProgressIndicator() }
                state.error != null && map.isEmpty() -> item {
                    Text(state.error, color = AppColors.error)
                    TextButton(onClick = { onRetry() }) { Text("Retry") }
                }
                map.isEmpty() -> item { Text("No wins yet", color = AppColors.textSecondary) }
                else -> map.forEach { (day, wins) ->
                    item(key = day) { Text(day, color = AppColors.textSecondary, style = MaterialTheme.typography.labelMedium) }
                    // Each betId may appear only once in the whole list, since lazy list keys must
                    // be unique.
                    items(wins, key = { it.betId }) { winRecordRow(it) }
                }
            }
            // Load more needs at least one win loaded and does not check loading, so the button
            // stays visible during a load.
            if (state.hasMore && map.isNotEmpty()) item { TextButton(onClick = { onLoadMore() }) { Text("Load more") } }
        }
    }

    /** One win: market, game, session and number, the bid and the win, and the declared result. */
    @JvmStatic
    @Composable
    fun winRecordRow(record: WinRecord) {
        Card(Modifier.fillMaxWidth(), colors = CardDefaults.cardColors(containerColor = AppColors.surface)) {
            Row(Modifier.padding(12.dp)) {
                Column(Modifier.weight(1f), verticalArrangement = Arrangement.spacedBy(2.dp)) {
                    Text(record.marketName, color = AppColors.textPrimary, fontWeight = FontWeight.Bold)
                    // Underscores become spaces: game SINGLE_PANA, session OPEN and number 128
                    // show as SINGLE PANA · OPEN · 128.
                    Text("${record.gameType.replace('_', ' ')} · ${record.session.replace('_', ' ')} · ${record.playedNumber}", color = AppColors.textSecondary)
                    // The result line appears only when declaredResult is not null.
                    record.declaredResult?.let { Text("Result $it", color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall) }
                }
                Column {
                    Text("Won " + rupees(record.winAmount), color = AppColors.success, fontWeight = FontWeight.Bold)
                    Text("Bid " + rupees(record.betAmount), color = AppColors.textSecondary, style = MaterialTheme.typography.bodySmall)
                }
            }
        }
    }
}
