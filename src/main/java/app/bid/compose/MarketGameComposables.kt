/*
 * Full sangam bid entry. The navigation entry wraps the screen in a composable lambda, casts it to
 * a function of (Composer, Int) and calls it with the caller's composer and change flags, so
 * FullSangamScreen runs with a view model from Hilt. The screen keeps the three typed fields and
 * the last error in remembered state and passes them to BidInputComposables.inputFields, where
 * model.addBid accepts or rejects each bid. Accepted bids come back through model.uiState as lines
 * and a total for BidInputComposables.Show, whose button runs model.submit. The submit result then
 * picks one of three dialogs, and each dialog is dismissed through clearSubmitResult.
 */
package app.bid.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel

/** The full sangam screen (route full_sangam_bet). */
object MarketGameComposables {
    /** As the nav graph calls it (compiled form). */
    fun MarketGameScreen(marketId: Long, marketName: String, navController: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        // hiltViewModel is a composable call, so the model is looked up inside the lambda, during
        // composition.
        val content: @Composable () -> Unit = { FullSangamScreen(marketId, marketName, navController, hiltViewModel()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}

/** Open panna, close panna and points of each bid, the bids and their batch. */
@Composable
private fun FullSangamScreen(marketId: Long, marketName: String, onBack: () -> Unit, model: FullSangamViewModel) {
    // Keyed on marketId only: init runs on the first composition and again only when the id
    // changes. A new marketName alone does not rerun it.
    LaunchedEffect(marketId) { model.init(marketId, marketName) }
    val state = model.uiState
    // These field texts survive recomposition through remember, but they start empty again
    // whenever the screen leaves composition.
    var open by remember { mutableStateOf("") }
    var close by remember { mutableStateOf("") }
    var points by remember { mutableStateOf("") }
    // Holds the last error from addBid, or "" once a bid is accepted.
    var message by remember { mutableStateOf("") }
    // After each accepted bid, focus returns to the open panna field through this requester.
    val openFocus = remember { FocusRequester() }
    val closeFocus = remember { FocusRequester() }
    Scaffold(topBar = { SangamTopBar("$marketName • Full Sangam", onBack) }) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).verticalScroll(rememberScrollState()).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // The arguments are positional: each label followed by its value, the button text, two
            // numbers, one setter per field, the add action, the busy flag, the message and both
            // focus requesters.
            BidInputComposables.inputFields(
                "Open panna", open, "Close panna", close, "Points", points, "Add",
                3, 3, { open = it }, { close = it }, { points = it },
                {
                    // addBid returns an error text when it rejects the input and null when it
                    // takes the bid.
                    val error = model.addBid(open, close, points)
                    message = error ?: ""
                    // Only the panna fields are cleared, so points typed as "10" stay for the next
                    // bid.
                    if (error == null) { open = ""; close = ""; openFocus.requestFocus() }
                },
                state.isSubmitting, message, openFocus, closeFocus
            )
            // Each bid becomes one line, and toLong drops the fraction of the amount. For example,
            // pannas 123 and 456 with amount 10.0 give "123 - 456 • ₹10".
            val lines = state.bids.map { "${it.openPana} - ${it.closePana} • ₹${it.amount.toLong()}" }
            // The total is the full sum of the amounts. Submit is possible only when there is at
            // least one bid and no submit is already running.
            BidInputComposables.Show(BidInputState(lines, state.bids.sumOf { it.amount }, state.bids.isNotEmpty() && !state.isSubmitting), model::submit)
        }
    }
    // The when is a statement with no else branch, so any other result, such as none yet, shows no
    // dialog.
    when (val result = state.submitResult) {
        is AcceptedWithBalance -> ResultDialog("Bids placed", "${result.message} • Balance ₹${result.walletBalance}", model::clearSubmitResult)
        is BidRejectedError -> BidRejectedComposables.Show(BidRejectedState(result.reason), model::clearSubmitResult)
        is BidNetworkError -> BidRejectedComposables.Show(BidRejectedState(result.message), model::clearSubmitResult)
    }
}
