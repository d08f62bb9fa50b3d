package app.bid

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bid.compose.BidComposables
import com.dorvatec.sattamatka.ui.screens.bid.BidUiState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SessionChoice
import com.dorvatec.sattamatka.ui.theme.AppColors

/** Runs a source-style body from a compiled-form call (a screen's entry, a restart lambda, a lazy cell). */
internal fun runCompiled(composer: Any?, changed: Int = 0, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer as Composer, changed)
}

/** The amount field of one digit of the keypad. */
@Composable
internal fun DigitAmountField(digit: Int, model: BidViewModel, state: BidUiState) {
    BidComposables.Input("Digit $digit", state.amounts[digit] ?: "", { model.updateAmount(digit, it) }, Modifier.fillMaxWidth().padding(4.dp), !state.isSubmitting)
}

/** A cell of the bet list (kind 0) or grid (kind 1): the amount field of the digit at the index. */
class BidItemContent(val games: List<*>, val model: BidViewModel, val state: State<*>, val kind: Int) : (Any?, Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, index: Any?, composer: Any?, changed: Any?): Any? {
        val digit = (games[index as Int] as Number).toInt()
        runCompiled(composer) { DigitAmountField(digit, model, state.value as BidUiState) }
        return Unit
    }
}

/** The grid's first row: the OPEN/CLOSE choice and the balance. */
class BidGridHeader(val model: BidViewModel, val state: State<*>, val games: List<*>, val other: List<*>) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runCompiled(composer) { SessionChoice(model, state.value as BidUiState) }
        return Unit
    }
}

/** The grid's last row: the total and the submit button with the given label. */
class BidGridFooter(val games: List<*>, val model: BidViewModel, val state: State<*>, val label: String) : (Any?, Any?, Any?) -> Any? {
    override fun invoke(scope: Any?, composer: Any?, changed: Any?): Any? {
        runCompiled(composer) {
            val uiState = state.value as BidUiState
            Text("Total ₹" + uiState.amounts.values.sumOf { it.toDoubleOrNull() ?: 0.0 }.toInt(), color = AppColors.textPrimary, modifier = Modifier.padding(8.dp))
            BidComposables.BidButton(label) { if (uiState.canSubmit()) model.submit() }
        }
        return Unit
    }
}
