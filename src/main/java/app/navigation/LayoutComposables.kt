package app.navigation

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.layout.Row as ComposeRow
import androidx.compose.foundation.layout.Spacer as ComposeSpacer

/** Plain layout pieces the restart lambdas call. */
object LayoutComposables {
    /** Vertical space of spacing dp. */
    @JvmStatic
    @Composable
    fun Spacer(modifier: Modifier, spacing: Float) {
        ComposeSpacer(modifier.height(spacing.dp))
    }

    /** An empty row: only what its modifier draws. */
    @JvmStatic
    @Composable
    fun Row(modifier: Modifier) {
        ComposeRow(modifier) {}
    }
}
