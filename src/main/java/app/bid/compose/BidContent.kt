package app.bid.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import app.bid.runCompiled

/**
 * A lazy list's or grid's item content in compiled form, for the entry at an index of [list]; the scope
 * is a LazyItemScope or a LazyGridItemScope, as the kind's caller passes it.
 * Kind 0: a DP motor bet, which its row's button takes out of the batch ([state] is the DpMotorViewModel).
 * Kind 1: a number chip of a grid; choosing it puts the number in [state] (a MutableState).
 */
class BidContent(val list: List<*>, val state: Any?, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        when (kind) {
            0 -> {
                val bet = list[index as Int] as DpBet
                val model = state as DpMotorViewModel
                runCompiled(composer) { DpBetItem(bet) { model.removeBet(bet) } }
            }
            else -> {
                val number = list[index as Int] as String
                @Suppress("UNCHECKED_CAST")
                val chosen = state as MutableState<Any?>
                runCompiled(composer) {
                    BidComposables.labelledButton(number, chosen.value == number, true, { chosen.value = number }, Modifier.padding(4.dp))
                }
            }
        }
        return Unit
    }
}
