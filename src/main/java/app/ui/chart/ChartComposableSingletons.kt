package app.ui.chart

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

/** The chart's retry button text. */
object ChartComposableSingletons {
    @JvmField
    val buttonContent: @Composable RowScope.() -> Unit = { Text("Retry") }
}
