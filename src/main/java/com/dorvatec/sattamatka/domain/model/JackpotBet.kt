/*
 * Serializable bet record with optional settlement data. Two getter-only properties map the raw
 * betType and status strings to a display label and a UI color. They have no backing field, so
 * they are recomputed on each read and kotlinx.serialization leaves them out.
 */
package com.dorvatec.sattamatka.domain.model

import androidx.compose.ui.graphics.Color
import kotlinx.serialization.Serializable

@Serializable
data class JackpotBet(
    val betId: Long,
    val marketId: Long,
    val marketName : String,
    val betDate: String,
    val betType: String,              // "SINGLE_DIGIT_OPEN", "SINGLE_DIGIT_CLOSE", "JODI"
    val betNumber: String,

    val betAmount: Double,
    val payoutMultiplier: Double,
    val potentialWin: Double,
    val status: String,               // "PENDING", "WON", "LOST", "CANCELLED"
    val winAmount: Double? = null,

    val createdAt: String,
    val settledAt: String? = null,
    val declaredResult: JackpotResult? = null
) {



    /**
     * An unknown type falls back to the raw string, so "TRIPLE" shows as "TRIPLE".
     */
    val betTypeDisplay: String
        get() = when (betType) {
            "SINGLE_DIGIT_OPEN" -> "Single (Open)"
            "SINGLE_DIGIT_CLOSE" -> "Single (Close)"
            "JODI" -> "Jodi"
            else -> betType
        }

    /**
     * Any status outside the four listed gets Gray, the same as CANCELLED.
     */
    val statusColor: Color
        get() = when (status) {
            "WON" -> Color.Green
            "LOST" -> Color.Red
            "PENDING" -> Color(0xFFFFA500)
            "CANCELLED" -> Color.Gray
            else -> Color.Gray
        }
}
