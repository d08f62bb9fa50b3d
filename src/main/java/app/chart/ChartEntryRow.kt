/*
 * The chart screen's top bar and result list. ChartHeader adds " Chart" to the title and gives a
 * back icon that runs onBack. ChartEntries picks one of three list contents from the entries and
 * the two flags, and the caller owns the scroll state.
 */
package app.chart

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.data.remote.dto.ChartEntry
import com.dorvatec.sattamatka.ui.theme.AppColors
import app.ui.chart.ChartEntryRow as ChartRow

/** The chart screen's top bar and list. */
object ChartEntryRow {
    /** The top bar: the market's name and a back icon running onBack. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun ChartHeader(title: String, onBack: () -> Unit) {
        // White title and icon on the app's top bar colour, whatever the theme.
        TopAppBar(
            title = { Text("$title Chart", color = Color.White) },
            navigationIcon = { IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White) } },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.topBar)
        )
    }

    /** The results, one row a day; a spinner while the first load runs, a note when a loaded chart is empty. */
    @JvmStatic
    @Composable
    fun ChartEntries(entries: List<ChartEntry>, listState: LazyListState, isLoading: Boolean, hasError: Boolean) {
        // The caller supplies listState, so the scroll position lives as long as the caller keeps
        // that state.
        LazyColumn(state = listState, contentPadding = PaddingValues(12.dp)) {
            // The order of the checks matters. An empty list while loading shows the spinner even
            // when hasError is set. Empty, not loading and no error shows the note. Empty with an
            // error falls to else and lists nothing. A non-empty list is always shown.
            when {
                entries.isEmpty() && isLoading -> item { CircularProgressIndicator() }
                entries.isEmpty() && !hasError -> item { Text("No results declared yet", color = AppColors.textSecondary) }
                else -> items(entries, key = { it.date }) {
                    ChartRow.row(it)
                    // A divider follows every row, the last one included.
                    HorizontalDivider(color = AppColors.selectedContainer)
                }
            }
        }
    }
}
