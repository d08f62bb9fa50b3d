package app.bid.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bid.DigitAmountField
import app.bid.compiledCell
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

/** Kind 1: a number chip of a grid; choosing it puts the number in the captured state. */
class BidContent(val list: List<*>, val holder: Any?, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val number = list[index as Int] as String
        @Suppress("UNCHECKED_CAST")
        val chosen = holder as MutableState<Any?>
        compiledCell(composer) {
            BidComposables.labelledButton(number, chosen.value == number, true, { chosen.value = number }, Modifier.padding(4.dp))
        }
        return Unit
    }
}

/** A cell of the ten-digit grid: the amount field of the digit at the index. */
class BidItemsLambda(val list: List<*>, val model: BidViewModel, val state: State<*>, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val digit = (list[index as Int] as Number).toInt()
        compiledCell(composer) { DigitAmountField(digit, model, state.value as BidUiState) }
        return Unit
    }
}
