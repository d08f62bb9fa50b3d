/*
 * Snapshot of the half sangam screen; sangamType, defaulting to TYPE_A, supplies the type code
 * sent with each batch.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import betting.HalfSangamBid
import betting.SangamType

data class HalfSangamState(
    val marketId: Long = 0,
    val marketName: String = "",
    val sangamType: SangamType = SangamType.TYPE_A,
    val bids: List<HalfSangamBid> = emptyList(),
    val submitResult: HalfSangamResult = HalfSangamResult.Idle,
    val isSubmitting: Boolean = false
)
