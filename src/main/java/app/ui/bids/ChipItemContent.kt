package app.ui.bids

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color
import app.funds.withdraw.FundsActionHandler
import app.funds.withdraw.FundsUiState
import app.funds.withdraw.quickAmountChip
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * One chip of a lazy row of choices, in the compiled form a lazy list's items call (scope, index,
 * composer, changed). kind 0: a bid history filter (list = the filters, first = the chosen one, second =
 * (BidFilter) -> Unit); kind 1: a deposit preset amount (first = the typed amount, second = its
 * setter); kind 2: a withdraw preset amount (first = FundsViewModel, second = its state).
 */
class ChipItemContent(
    private val list: List<*>,
    private val first: Any?,
    private val second: Any?,
    private val kind: Int
) : (LazyItemScope, Int, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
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
            1 -> {
                {
                    val amount = list[index] as Int
                    quickAmountChip(amount, first as String == amount.toString()) { (second as (String) -> Unit)(amount.toString()) }
                }
            }
            2 -> {
                {
                    val amount = list[index] as Int
                    val state = second as State<FundsUiState>
                    quickAmountChip(amount, state.value.withdrawAmount == amount.toString()) {
                        FundsActionHandler(first as FundsViewModel, 0)(amount.toString())
                    }
                }
            }
            else -> error("ChipItemContent kind $kind")
        }
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
