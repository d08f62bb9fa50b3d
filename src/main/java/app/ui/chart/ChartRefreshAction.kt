package app.ui.chart

import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel

/** The chart's retry (kind 2, the only kind): polling starts again, loading the chart at once. */
class ChartRefreshAction(private val viewModel: ChartViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            2 -> viewModel.startPolling()
            else -> error("No chart action of kind $kind")
        }
    }
}
