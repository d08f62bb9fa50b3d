/*
 * Shows the single-digit bet screen for one market, driven by the state of a BidViewModel. On
 * first composition it starts the model for the market, then collects the model's state and
 * recomposes on each new value. From that state it shows any pending dialog or snack, works out
 * whether a bid can be submitted, and picks an amount validation message. These values, along with
 * the model, go to the top bar, bottom bar and content composables inside a Scaffold.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.imePadding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.hilt.navigation.compose.hiltViewModel
import app.bid.compose.BidComposables
import app.bid.compose.InsufficientBalance
import app.bid.compose.MaxBetAmount
import app.bid.compose.MinBetAmount
import bidui.ShowDialog
import bidui.ShowSnack
import app.navigation.ComposeHelpers
import com.dorvatec.sattamatka.ToStringHelper
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
fun SingleDigitBetScreen(
    marketId: Long,
    marketName: String,
    onBack: () -> Unit,
    model: BidViewModel = hiltViewModel()
) {
    // The Unit key runs init once while this composable stays in composition, so a new marketId
    // passed on recomposition does not rerun it.
    LaunchedEffect(Unit) {
        model.init(marketId, marketName)
    }

    val state by model.uiState.collectAsState()
    val focusManager = LocalFocusManager.current

    // Only ShowDialog and ShowSnack draw anything; each gives the model a dismiss callback so it
    // can clear the event.
    when (val event = state.event) {
        is ShowDialog -> BidComposables.DialogMessage(event.config, event.message) { model.dismissDialog() }
        is ShowSnack -> BidComposables.SnackMessage(event.message) { model.dismissSnack() }
        else -> {}
    }

    val singleDigitOpenEnabled = state.openAllowed
    val singleDigitJodiEnabled = state.closeAllowed

    // Submitting requires the state check, no dialog or snack showing (BidEvent.Idle), and an allowed
    // session. "OPEN" needs openAllowed and "CLOSE" needs closeAllowed. Any other sessionStatus
    // blocks submission.
    val canSubmit = state.canSubmit() && state.event == BidEvent.Idle &&
        ((state.sessionStatus == "OPEN" && singleDigitOpenEnabled) ||
         (state.sessionStatus == "CLOSE" && singleDigitJodiEnabled))

    // Amount validation message
    val amountMsg = when (val amt = state.amountState) {
        is MinBetAmount -> ToStringHelper.format(amt.amount.toInt(), "Min bet: ₹")
        is MaxBetAmount -> ToStringHelper.format(amt.amount.toInt(), "Max bet: ₹")
        is InsufficientBalance -> ComposeHelpers.concat("Insufficient balance (₹", amt.have.toInt(), ")")
        is BidAmountState.InvalidAmounts -> "Enter valid amounts"
        is BidAmountState.Disabled -> "Betting is currently disabled"
        else -> null
    }

    // Built once and never rebuilt; the content receives digits in this order, 1 through 9 and
    // then 0.
    val digits = remember { listOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 0) }
    // Keyed on model so the callback is recreated only when the model instance changes, giving the
    // content the same lambda across recompositions.
    val handleDigitPress = remember<(Int, String) -> Unit>(model) {
        { digit, amount -> model.updateAmount(digit, amount) }
    }

    // imePadding pads the whole Scaffold by the keyboard's height, keeping the bottom bar with the
    // submit controls visible while amounts are typed.
    Scaffold(
        modifier = Modifier.fillMaxSize().imePadding(),
        topBar = {
            SingleDigitTopBar(marketName, onBack, model, state)
        },
        bottomBar = {
            SingleDigitBottomBar(canSubmit, model, amountMsg, state)
        },
        containerColor = AppColors.background
    ) { padding ->
        SingleDigitContent(focusManager, digits, state, handleDigitPress, padding)
    }
}
