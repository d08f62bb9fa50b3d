package com.dorvatec.sattamatka.data.jackpot.dto

import kotlinx.serialization.Serializable

/** A declared jackpot result. */
@Serializable
data class JackpotResultResponse(
    val id: Long = 0,
    val gameId: Long = 0,
    val gameName: String? = null,
    val resultNumber: String? = null,
    val leftDigit: String? = null,
    val rightDigit: String? = null,
    val declaredAt: String? = null,
)

/** The user's jackpot totals. */
@Serializable
data class JackpotUserStats(
    val totalBets: Int = 0,
    val totalWins: Int = 0,
    val todayBets: Int = 0,
    val todayWins: Int = 0,
    val totalBetAmount: Double = 0.0,
    val totalWinAmount: Double = 0.0,
)
