/*
 * Models the decoded response to a Starline bet submission: a success flag, optional wallet
 * figures, and the bets split into placed and rejected lists, which default to empty when absent.
 */
package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

@Serializable
data class StarlineBetResponse(
    val success: Boolean,
    val message: String? = null,
    val walletBalanceAfter: Double? = null,
    val totalDeducted: Double? = null,
    val placedBets: List<PlacedBet> = emptyList(),
    val rejectedBets: List<RejectedBet> = emptyList()
) {
    /**
     * Fields without defaults are required, so decoding fails if any of them is missing.
     */
    @Serializable
    data class PlacedBet(
        val betId: Long,
        val gameName: String? = null,
        val slotName: String? = null,
        val slotTime: String? = null,
        val betDate: String? = null,
        val betType: String,
        val betNumber: String,
        val betAmount: Double,
        val potentialWin: Double? = null,
        val createdAt: String? = null
    )

    /**
     * Echoes a refused bet's type, number and amount together with its reason.
     */
    @Serializable
    data class RejectedBet(
        val betType: String,
        val betNumber: String,
        val betAmount: Double,
        val reason: String
    )
}
