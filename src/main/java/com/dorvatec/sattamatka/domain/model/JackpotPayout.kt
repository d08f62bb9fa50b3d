/*
 * Holds one bet type's jackpot payout multiplier and allowed bet amount range, and turns known bet
 * type codes into readable labels.
 */
package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

/**
 * Jackpot payout details for a bet type.
 */

@Serializable
data class JackpotPayout(
    val betType: String,
    val payoutMultiplier: Double,
    val minBetAmount: Double,
    val maxBetAmount: Double
) {
    /**
     * Codes not matched below are shown unchanged as the raw betType.
     */
    fun getDisplayName(): String {
        return when (betType) {
            "SINGLE_DIGIT_OPEN" -> "Single Digit (Open)"
            "SINGLE_DIGIT_CLOSE" -> "Single Digit (Close)"
            "JODI" -> "Jodi"
            else -> betType
        }
    }
}
