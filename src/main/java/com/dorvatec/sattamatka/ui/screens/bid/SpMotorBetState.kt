package com.dorvatec.sattamatka.ui.screens.bid

import com.dorvatec.sattamatka.data.remote.dto.BidEntry

/**
 * The SP motor form: the market and its session, the digits and points typed, the single pannas
 * added (bets; their numbers are selectedNumbers), the balance, and the last batch's message.
 */
data class SpMotorBetState(
    val marketId: Long = 0,
    val marketName: String = "",
    val session: String = "OPEN",
    val openAllowed: Boolean = false,
    val closeAllowed: Boolean = false,
    val digits: String = "",
    val points: String = "",
    @JvmField val bets: List<BidEntry> = emptyList(),
    @JvmField val selectedNumbers: Collection<String> = emptySet(),
    @JvmField val balance: Double = 0.0,
    val errorMessage: String? = null,
    val isAutoDrawLoading: Boolean = false,
    val isSubmitting: Boolean = false,
    val resultMessage: String? = null
)
