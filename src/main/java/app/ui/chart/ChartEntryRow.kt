package app.ui.chart

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.data.remote.dto.ChartEntry
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import app.chart.ChartEntryRow as ChartParts

/** A market's result chart: the screen and its row. */
object ChartEntryRow {
    /** The market's drawn results, newest first, refreshed by the view model's poll; retry after a failed load. */
    @JvmStatic
    @Composable
    fun Show(onBack: () -> Unit, viewModel: ChartViewModel) {
        val state by viewModel.uiStateFlow.collectAsState()
        val retry = remember(viewModel) { ChartRefreshAction(viewModel, 2) }
        Scaffold(topBar = { ChartParts.ChartHeader(state.marketName, onBack) }) { padding ->
            Column(Modifier.fillMaxSize().padding(padding)) {
                state.errorMessage?.let {
                    Text(it, color = AppColors.error, modifier = Modifier.padding(horizontal = 12.dp))
                    TextButton(onClick = retry, content = ChartComposableSingletons.buttonContent)
                }
                ChartParts.ChartEntries(state.entries, rememberLazyListState(), state.isLoading, state.errorMessage != null)
            }
        }
    }

    /** One day: its date, then open panna and digit, the jodi, close digit and panna ("*" while undeclared). */
    @JvmStatic
    @Composable
    fun row(entry: ChartEntry) {
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp)) {
            Text(entry.date, color = AppColors.textSecondary, modifier = Modifier.weight(1f))
            Text(entry.openPatti ?: "***", color = AppColors.textPrimary, modifier = Modifier.weight(1f))
            Text(entry.jodi ?: "${entry.openDigit ?: "*"}*", color = AppColors.primary, fontWeight = FontWeight.Bold, modifier = Modifier.weight(1f))
            Text(entry.closePatti ?: "***", color = AppColors.textPrimary, modifier = Modifier.weight(1f))
        }
    }
}
