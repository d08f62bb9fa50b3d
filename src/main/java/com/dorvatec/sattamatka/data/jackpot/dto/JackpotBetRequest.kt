/*
 * Serializable jackpot bet body; leftDigit and rightDigit are optional and default to null.
 */
package com.dorvatec.sattamatka.data.jackpot.dto

import kotlinx.serialization.Serializable

@Serializable
data class JackpotBetRequest(
    val gameId: Long,
    val betType: String,
    val leftDigit: String? = null,
    val rightDigit: String? = null,
    val amount: Double
)
