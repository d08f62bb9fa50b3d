/*
 * Shows the SP motor bet screen. The nav graph's MotorBetScreen entry passes the market to
 * SpMotorBetScreen along with a Hilt-provided SpMotorViewModel. The screen reads the model's
 * uiState on each recomposition and sends every input back to the model: the session chips, the
 * digits and points fields, the add button and the submit bar. When the state holds a result
 * message, MotorComposables.Show displays it in a dialog, and dismissing the dialog calls
 * clearResult.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.Button
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.Text
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.bid.compose.BidComposables
import app.bid.compose.ModeSelectAction
import app.bid.compose.MotorBetState
import app.bid.compose.ScreenContentLambda
import app.bid.compose.SangamTopBar
import app.ui.action.DispatchAction
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The SP motor screen (route sp_motor_bet) and its submit bar. */
object MotorBetComposables {
    /** As the nav graph calls it (compiled form). */
    fun MotorBetScreen(marketId: Long, marketName: String, navController: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        // hiltViewModel() looks up the model from the current ViewModelStoreOwner during
        // composition, so the caller never passes one in.
        val content: @Composable () -> Unit = { SpMotorBetScreen(marketId, marketName, navController, hiltViewModel()) }
        // The content lambda is called in its compiled form, with the caller's composer and
        // changed flags passed straight through.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The number of pannas added, the balance, and the button that sends them. */
    @Composable
    @JvmStatic
    fun motorBetSection(betCount: Int, balance: Double, loading: Boolean, onSubmit: () -> Unit) {
        Row(Modifier.fillMaxWidth().padding(12.dp), verticalAlignment = Alignment.CenterVertically) {
            // weight(1f) gives the text the row's spare width, which keeps the button at the end.
            // The balance is printed as the Double's own text, so 250.0 shows as ₹250.0.
            Text("$betCount bet(s) • Balance ₹$balance", Modifier.weight(1f), color = AppColors.textSecondary)
            // The button is off when nothing is added or while loading is true, so one batch
            // cannot be sent again from the same bar.
            Button(onClick = onSubmit, enabled = betCount > 0 && !loading) { Text(if (loading) "Placing…" else "Submit") }
        }
    }

    /** A session choice of this screen: the bet screens' shared choice chip. */
    @Composable
    @JvmStatic
    fun modifiedLabel(label: String, selected: Boolean, enabled: Boolean, onClick: () -> Unit, modifier: Modifier) =
        BidComposables.labelledButton(label, selected, enabled, onClick, modifier)
}

/** The session, the digits and points, the single pannas they add and the last batch's answer. */
@Composable
private fun SpMotorBetScreen(marketId: Long, marketName: String, onBack: () -> Unit, model: SpMotorViewModel) {
    // Keyed on marketId, so init runs once per market rather than on every recomposition; a change
    // to marketName alone does not run it again.
    LaunchedEffect(marketId) { model.init(marketId, marketName) }
    val state = model.uiState
    // remember keeps the same FocusRequester across recompositions. It is attached to the points
    // field and also handed to the add action.
    val pointsFocus = remember { FocusRequester() }
    Scaffold(
        topBar = { SangamTopBar("$marketName • SP Motor", onBack) },
        bottomBar = rememberComposableLambda(-1680866161, true, ScreenContentLambda(state, state.isSubmitting, model)) as @Composable () -> Unit
    ) { padding ->
        Column(Modifier.fillMaxSize().padding(padding).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            Row(horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                // Both session actions wrap selectSession and differ only in their second
                // argument; remember(model) stops them being rebuilt on every recomposition.
                val open = remember(model) { ModeSelectAction({ s: Any? -> model.selectSession(s as String) }, 0) }
                val close = remember(model) { ModeSelectAction({ s: Any? -> model.selectSession(s as String) }, 1) }
                // Each chip is selected when state.session matches its label, and can be tapped
                // only while the model marks that session as allowed.
                MotorBetComposables.modifiedLabel("OPEN", state.session == "OPEN", state.openAllowed, { open.invoke() }, Modifier)
                MotorBetComposables.modifiedLabel("CLOSE", state.session == "CLOSE", state.closeAllowed, { close.invoke() }, Modifier)
            }
            OutlinedTextField(
                value = state.digits, onValueChange = model::setDigits, label = { Text("Digits") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), modifier = Modifier.fillMaxWidth()
            )
            OutlinedTextField(
                value = state.points, onValueChange = model::setPoints, label = { Text("Points") },
                keyboardOptions = KeyboardOptions(keyboardType = KeyboardType.Number), modifier = Modifier.fillMaxWidth().focusRequester(pointsFocus)
            )
            // The add action gets the model and the points FocusRequester, and is remembered per
            // model like the session actions.
            val add = remember(model) { DispatchAction(6, model, pointsFocus) }
            // The button is off while isAutoDrawLoading is true.
            Button(onClick = { add.invoke() }, enabled = !state.isAutoDrawLoading, modifier = Modifier.fillMaxWidth()) { Text("Add pannas") }
            state.errorMessage?.let { Text(it, color = AppColors.error) }
            LazyColumn(Modifier.weight(1f)) {
                // The amount is shown through toLong(), which drops any fraction: 12.5 shows as
                // ₹12.
                items(state.bets) { bet -> Text("${bet.number} • ₹${bet.amount.toLong()}") }
            }
        }
    }
    // The dialog exists only while resultMessage is non-null; clearResult on dismiss is what
    // removes it.
    state.resultMessage?.let { MotorComposables.Show(MotorBetState(it), model::clearResult) }
}
