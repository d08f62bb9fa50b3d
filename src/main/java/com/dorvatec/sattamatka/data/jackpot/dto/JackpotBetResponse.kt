/*
 * Carries one jackpot bet decoded from serialized data: digits, stake, status and optional payout
 * figures.
 */
package com.dorvatec.sattamatka.data.jackpot.dto

import kotlinx.serialization.Serializable

/**
 * Input missing id, gameId, betType, amount or status fails to decode; other fields default.
 */
@Serializable
data class JackpotBetResponse(
    val id: Long,
    val gameId: Long,
    val gameName: String? = null,
    val betType: String,
    val leftDigit: String? = null,
    val rightDigit: String? = null,
    val amount: Double,
    val payoutMultiplier: Double? = null,
    val potentialWin: Double? = null,
    val status: String,
    val winAmount: Double? = null,
    val createdAt: String? = null
)
