package app.bid.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel

/**
 * A lazy list's item content in compiled form, for the entry at an index of [list].
 * Kind 0: a DP motor bet, which its row's button takes out of the batch ([state] is the DpMotorViewModel).
 */
class BidContent(val list: List<*>, val state: Any?, val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = when (kind) {
            else -> {
                val bet = list[index] as DpBet
                val model = state as DpMotorViewModel
                { DpBetItem(bet) { model.removeBet(bet) } }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
