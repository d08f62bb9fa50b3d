package app.charts

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel
import app.ui.chart.ChartEntryRow as Chart

/** The graph's entry of a market's chart (compiled form); the market comes from the route's arguments. */
object ChartEntryRow {
    /** The graph passes null for the view model, which then is the screen's own. */
    fun ChartScreen(navController: () -> Unit, viewModel: ChartViewModel?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Chart.Show(navController, viewModel ?: hiltViewModel()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
