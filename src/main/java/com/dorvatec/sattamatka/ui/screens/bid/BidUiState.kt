package com.dorvatec.sattamatka.ui.screens.bid

import app.bid.compose.BidItem

/** What a market bet screen shows: the market, its sessions, the stakes entered and the last batch's outcome. */
data class BidUiState(
    val marketId: Long = 0L,
    val marketName: String = "",
    val balance: Double = 0.0,
    val minAmount: Double = 10.0,
    val maxAmount: Double = 10000.0,
    val bettingEnabled: Boolean = true,
    val openAllowed: Boolean = false,
    val closeAllowed: Boolean = false,
    val sessionStatus: String = "OPEN",
    /** The single-digit keypad: digit -> the amount typed for it. */
    val amounts: Map<Int, String> = emptyMap(),
    val amountState: BidAmountState? = null,
    val betDetails: List<BidItem> = emptyList(),
    val totalBetAmount: Double = 0.0,
    val inputText: String = "",
    val isInputValid: Boolean = false,
    val isSubmitting: Boolean = false,
    val event: BidEvent = BidEvent.Idle,
    @JvmField val submitResult: BidSubmitResult? = null,
) {
    /** The same outcome as submitResult, under the name some screens read. */
    @JvmField val status: BidStatus? = submitResult

    fun canSubmit(): Boolean = amounts.isNotEmpty() && amountState == null && !isSubmitting
}

/** Why the typed amounts can't be sent yet; null in BidUiState.amountState means they can. */
abstract class BidAmountState {
    object InvalidAmounts : BidAmountState()
    object Disabled : BidAmountState()
}

/** An amount outside the betting limits or the balance (MinBetAmount, MaxBetAmount, InsufficientBalance). */
abstract class BetValidationError(@Suppress("UNUSED_PARAMETER") code: Int) : BidAmountState()

/** What the single-digit screen shows over its content: nothing, a dialog or a snack. */
abstract class BidEvent {
    object Idle : BidEvent()
}

/** The outcome of the last batch: app.bid.compose.BidSuccess or BidError. */
abstract class BidStatus

/** The outcome of the last batch as the bulk screens read it: BidSubmitSuccess or BidSubmitFailure. */
abstract class BidSubmitResult : BidStatus()
