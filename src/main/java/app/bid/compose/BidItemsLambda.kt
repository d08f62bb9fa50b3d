package app.bid.compose

import androidx.compose.runtime.State
import app.bid.DigitAmountField
import app.bid.runCompiled
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel

/** A cell of the ten-digit grid: the amount field of the digit at the index. */
class BidItemsLambda(val list: List<*>, val model: BidViewModel, val state: State<*>, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val digit = (list[index as Int] as Number).toInt()
        runCompiled(composer) { DigitAmountField(digit, model, state.value as BidUiState) }
        return Unit
    }
}
