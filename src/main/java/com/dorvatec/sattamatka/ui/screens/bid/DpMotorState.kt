package com.dorvatec.sattamatka.ui.screens.bid

import app.bid.compose.DpBet

/**
 * The DP motor form: the market and its session, the digits and points typed, the double pannas
 * added so far and the last batch's result. requestId is kept while a batch may be resent.
 */
data class DpMotorState(
    val marketId: Long = 0,
    val marketName: String = "",
    val session: String = "OPEN",
    val openAllowed: Boolean = false,
    val closeAllowed: Boolean = false,
    val requestId: String? = null,
    val entries: List<DpBet> = emptyList(),
    val digitInput: String = "",
    val pointsInput: String = "",
    val selectedSingleDigits: List<Int> = emptyList(),
    val selectedJodiDigits: Set<Int> = emptySet(),
    val totalBetAmount: Double = 0.0,
    val result: BidResult = BidResult.Idle
) {
    /** The entries, under the name the list's rows read them. */
    val list: List<DpBet> get() = entries
}

typealias DpMotorUiState = DpMotorState
