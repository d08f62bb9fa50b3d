package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

/**
 * Payout settings for a starline bet type.
 */
@Serializable
data class StarlinePayoutResponse(
    val betType: String,
    val betTypeDisplayName: String? = null,
    val displayName: String? = null,
    val payoutMultiplier: Double? = null,
    val multiplier: Double? = null,
    val minBetAmount: Double? = null,
    val maxBetAmount: Double? = null,
    val minBet: Double? = null,
    val maxBet: Double? = null,
    val isActive: Boolean = true,
)
