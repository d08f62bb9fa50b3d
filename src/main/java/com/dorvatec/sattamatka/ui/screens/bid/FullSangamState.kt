/*
 * Immutable snapshot of the full sangam screen: market, pending bids, submit outcome and an
 * in-flight flag.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import betting.FullSangamBid

data class FullSangamState(
    val marketId: Long = 0,
    val marketName: String = "",
    val bids: List<FullSangamBid> = emptyList(),
    val submitResult: FullSangamResult = FullSangamResult.Idle,
    val isSubmitting: Boolean = false
)
