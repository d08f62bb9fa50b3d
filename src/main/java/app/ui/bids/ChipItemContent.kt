package app.ui.bids

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import app.items.itemBody
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * A chip of a lazy row of chips, in the compiled form a lazy item takes (scope, index, composer, changed); kind
 * selects the row. Kind 0: the bid history's filter chips (list = the filters, first = the chosen one, second =
 * (BidFilter) -> Unit, called with the tapped filter).
 */
class ChipItemContent(
    private val list: List<*>,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (kind) {
            0 -> {
                {
                    val filter = list[index] as BidFilter
                    val selected = filter == first
                    @Suppress("UNCHECKED_CAST")
                    FilterChip(
                        selected = selected,
                        onClick = { (second as (Any?) -> Any?)(filter) },
                        label = FilterChipLabel(filter, selected) as @Composable () -> Unit,
                        colors = FilterChipDefaults.filterChipColors(
                            selectedContainerColor = AppColors.primary,
                            selectedLabelColor = Color.Black,
                            labelColor = AppColors.textSecondary
                        )
                    )
                }
            }
            else -> error("No chip row of kind $kind")
        }
        itemBody(composer, content)
    }
}
