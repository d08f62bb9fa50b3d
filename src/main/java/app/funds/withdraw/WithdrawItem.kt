package app.funds.withdraw

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Card
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import support.SupportUiState

/**
 * A lazy list's single item in compiled form (scope, composer, changed). Variant 5 heads the
 * support list: whether support is available now, and its hours.
 */
class WithdrawItem(private val state: State<*>, private val variant: Int) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (variant) {
            5 -> {
                {
                    val support = state.value as SupportUiState
                    Card(Modifier.fillMaxWidth()) {
                        Column(Modifier.padding(16.dp)) {
                            Text(if (support.supportAvailable) "Support is available" else "Support is offline", style = MaterialTheme.typography.titleMedium)
                            support.supportTimings?.let { Text("Hours: $it", style = MaterialTheme.typography.bodySmall) }
                        }
                    }
                }
            }
            else -> error("WithdrawItem variant $variant")
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
