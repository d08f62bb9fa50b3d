/*
 * Builds the market bet screens on one slip composable, BetSlip, or on SangamBet for sangams, each
 * entry point running through runCompiled with a BidViewModel from Hilt. BetSlip calls the view
 * model's init, then adds number and points rows into uiStateFlow, removes them with removeBid and
 * sends them with submitBets under the game type its entry point fixes. SangamBet sends one typed
 * number with submitSangam. The outcome comes back through BidUiState.submitResult, shown as a
 * message, and for jodi bulk as a dialog.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Delete
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.bid.compose.BetStatusUpdateCoroutine
import app.bid.runCompiled
import app.bid.compose.BidComposables
import app.bid.compose.BidItem
import app.bid.compose.BidStateObserver
import app.bid.compose.BidSubmitSuccess
import app.bid.compose.SangamBetContent
import com.dorvatec.sattamatka.ui.theme.AppColors
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.update

/** single_bulk_digit_bet: several single digits on one slip. */
fun MarketBetScreen(marketId: Long, marketName: String, navController: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
    runCompiled(composer, changed) { BidScreenComposables.bidScreen(marketId, marketName, navController, hiltViewModel()) }

/**
 * The single-digit bulk slip: the title appends the game name to the market name, and the batch
 * goes out as SINGLE_DIGIT_BULK.
 */
object BidScreenComposables {
    @JvmStatic
    @Composable
    fun bidScreen(marketId: Long, marketName: String, onBack: () -> Unit, model: BidViewModel) =
        BetSlip(marketId, marketName, "$marketName · Single Digit Bulk", "SINGLE_DIGIT_BULK", onBack, model)
}

/** jodi_digit_bet: two-digit jodis. */
object MarketBidComposables {
    fun MarketBidScreen(marketId: Long, marketName: String, navController: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        runCompiled(composer, changed) { JodiBetComposables.jodiBetScreen(marketId, marketName, navController, hiltViewModel()) }
}

object JodiBetComposables {
    @JvmStatic
    @Composable
    fun jodiBetScreen(marketId: Long, marketName: String, onBack: () -> Unit, model: BidViewModel) =
        BetSlip(marketId, marketName, "$marketName · Jodi Digit", "JODI_DIGIT", onBack, model)
}

/** jodi_bulk_bet: several jodis on one slip, with a dialog once they are placed. */
object BetComposables {
    /**
     * The only entry point that passes withDialog = true, so it alone shows SuccessDialog after a
     * placed batch.
     */
    fun BetScreen(marketId: Long, marketName: String, navController: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        runCompiled(composer, changed) { BetSlip(marketId, marketName, "$marketName · Jodi Bulk", "JODI_DIGIT_BULK", navController, hiltViewModel(), withDialog = true) }

    /** The placed-batch dialog, as BidComposables draws it. */
    @JvmStatic
    fun successDialog(amount: Double, changed: Int, onDismiss: () -> Unit, composer: Composer, message: String) =
        BidComposables.successDialog(amount, changed, onDismiss, composer, message)
}

/** panna_bet: single, double or triple pannas, as the route's type says. */
object PannaBetComposables {
    fun PannaBetScreen(marketId: Long, marketName: String, pannaTypeStr: String, navController: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        runCompiled(composer, changed) {
            // The panna type string is used twice: with underscores turned into spaces for the
            // title, and unchanged as the game type of the batch.
            BetSlip(marketId, marketName, "$marketName · " + pannaTypeStr.replace("_", " "), pannaTypeStr, navController, hiltViewModel())
        }
}

/** sangam_bet: one half or full sangam with its points. */
object SangamBetComposables {
    fun SangamBetScreen(marketId: Long, marketName: String, sangamTypeStr: String, navController: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) =
        runCompiled(composer, changed) { SangamBet(marketId, marketName, sangamTypeStr, navController, hiltViewModel()) }
}

@Composable
private fun SangamBet(marketId: Long, marketName: String, sangamType: String, onBack: () -> Unit, model: BidViewModel) {
    // Unit key: init runs once per entry into the composition, loading the limits, the balance and
    // the open sessions for this market.
    LaunchedEffect(Unit) { model.init(marketId, marketName) }
    val uiState = model.uiState.collectAsState()
    val message = remember { mutableStateOf("") }
    val isError = remember { mutableStateOf(false) }
    val points = remember { mutableStateOf("") }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(uiState.value.status, block = BidStateObserver(uiState, message, isError, null) as suspend CoroutineScope.() -> Unit)
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background)) {
        SangamBetContent(marketName, sangamType, onBack, model, uiState, message, isError).invoke()
        // Only a hint; the length check itself is onBidChanged's, which accepts 4 or 6 digits.
        Text(
            if (sangamType == "FULL_SANGAM") "Open panna and close panna, e.g. 123456" else "Open digit and close panna, e.g. 1234",
            color = AppColors.textSecondary, modifier = Modifier.padding(horizontal = 16.dp)
        )
        BidComposables.Input("Points", points.value, { points.value = it }, Modifier.fillMaxWidth().padding(horizontal = 16.dp), !uiState.value.isSubmitting)
        BidComposables.BidButton("SUBMIT") {
            val amount = points.value.toDoubleOrNull()
            // Sends only when the typed sangam passed the length check, the points parse to a
            // positive number and no batch is in flight; otherwise the tap does nothing.
            if (uiState.value.isInputValid && amount != null && amount > 0 && !uiState.value.isSubmitting) {
                model.submitSangam(sangamType, amount)
            }
        }
    }
}

/**
 * A bet slip: the session, a number and its points added as rows (a row can be taken off), the total,
 * and the batch sent as gameType; the outcome shows under the button.
 */
@Composable
fun BetSlip(
    marketId: Long,
    marketName: String,
    title: String,
    gameType: String,
    onBack: () -> Unit,
    model: BidViewModel,
    withDialog: Boolean = false,
    header: @Composable () -> Unit = { BidComposables.BidHeader(title, onBack) }
) {
    LaunchedEffect(Unit) { model.init(marketId, marketName) }
    val uiState = model.uiState.collectAsState()
    val state = uiState.value
    val message: MutableState<String> = remember { mutableStateOf("") }
    val failed: MutableState<Boolean> = remember { mutableStateOf(false) }
    val number = remember { mutableStateOf("") }
    val points = remember { mutableStateOf("") }
    val numberFocus = remember { FocusRequester() }
    @Suppress("UNCHECKED_CAST")
    LaunchedEffect(state.submitResult, block = BetStatusUpdateCoroutine(uiState, message, failed, null) as suspend CoroutineScope.() -> Unit)
    val placed = state.submitResult as? BidSubmitSuccess
    // The dialog needs both a successful result and an event that is not Idle; dismissDialog
    // resets only the event, so the dialog closes while submitResult stays.
    if (withDialog && placed != null && state.event != BidEvent.Idle) {
        BidComposables.SuccessDialog(placed.balance, message.value) { model.dismissDialog() }
    }
    Column(modifier = Modifier.fillMaxSize().background(AppColors.background).verticalScroll(rememberScrollState())) {
        header()
        SessionChoice(model, state)
        BetFieldComposables.BetField("Number", { number.value = it.trim() }, number.value, !state.isSubmitting, numberFocus)
        BidComposables.Input("Points", points.value, { points.value = it.trim() }, Modifier.fillMaxWidth().padding(horizontal = 16.dp), !state.isSubmitting)
        BidComposables.BidButton("ADD") {
            val amount = points.value.toDoubleOrNull()
            if (number.value.isNotEmpty() && amount != null && amount > 0) {
                // A row's id is one more than the highest id on the slip, so ids stay unique after
                // removals: rows 1 and 3 give 4, and an empty slip gives 1. The row keeps the
                // session chosen at this moment.
                val entry = BidItem((state.betDetails.maxOfOrNull { it.id } ?: 0L) + 1, number.value, points.value, state.sessionStatus)
                // The row goes straight into the view model's flow rather than through a view
                // model method, and the total is recomputed from every row's points, with
                // unparsable text counting as 0.
                model.uiStateFlow.update { old ->
                    val details = old.betDetails + entry
                    old.copy(betDetails = details, totalBetAmount = details.sumOf { row -> row.points.toDoubleOrNull() ?: 0.0 })
                }
                // Only the number is cleared; the points stay for the next row, and the focus
                // returns to the number field.
                number.value = ""
                numberFocus.requestFocus()
            }
        }
        state.betDetails.forEach { row ->
            Row(modifier = Modifier.fillMaxWidth().padding(horizontal = 16.dp), verticalAlignment = Alignment.CenterVertically) {
                Text("${row.number} · ₹${row.points} · ${row.session}", color = AppColors.textPrimary, modifier = Modifier.weight(1f))
                // An empty session makes removeBid match this id in any session.
                IconButton(onClick = { model.removeBid(row.id.toString(), "") }) {
                    Icon(Icons.Default.Delete, contentDescription = "Remove ${row.number}", tint = AppColors.error)
                }
            }
        }
        // toInt drops the fraction: a total of 150.5 shows as 150.
        Text("Total ₹" + state.totalBetAmount.toInt(), color = AppColors.textPrimary, modifier = Modifier.padding(horizontal = 16.dp))
        BidComposables.BidButton(if (state.isSubmitting) "Submitting…" else "SUBMIT") {
            // submitBets sends only the rows of the session now selected; rows added under the
            // other session stay on the slip.
            if (state.betDetails.isNotEmpty() && !state.isSubmitting) model.submitBets(gameType)
        }
        if (message.value.isNotEmpty()) {
            // failed picks the error colour for a refusal and the success colour otherwise.
            Text(message.value, color = if (failed.value) AppColors.error else AppColors.success,
                style = MaterialTheme.typography.bodyMedium, modifier = Modifier.padding(horizontal = 16.dp))
        }
    }
}
