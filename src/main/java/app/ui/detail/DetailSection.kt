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
import app.ui.details.DetailItem
import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import info.TimeTableComposables
import app.ui.details.DetailSection as TimeRow

/** The time table screen. */
object DetailSection {
    /** Each market with its open and close time. */
    @JvmStatic
    @Composable
    fun Show(onBack: () -> Unit, viewModel: TimeTableViewModel) {
        val state by viewModel.state.collectAsState()
        InfoScaffold(TimeTableComposables.lambdaB, TimeTableComposables.lambdaC, onBack, state.isLoading, state.errorMessage) {
            item { Section(Modifier) }
            items(state.markets, key = { it.id }) { TimeRow.section(DetailItem(it.name, it.openTime, it.closeTime)) }
        }
    }

    /** The time table's column headings. */
    @JvmStatic
    @Composable
    fun Section(modifier: Modifier) {
        Row(modifier.padding(horizontal = 12.dp)) {
            Text("Market", color = AppColors.textSecondary, style = MaterialTheme.typography.labelLarge, modifier = Modifier.weight(2f))
            Text("Open", color = AppColors.textSecondary, style = MaterialTheme.typography.labelLarge, modifier = Modifier.weight(1f))
            Text("Close", color = AppColors.textSecondary, style = MaterialTheme.typography.labelLarge, modifier = Modifier.weight(1f))
        }
    }
}
