/*
 * Describes one jackpot game as a serializable record. Only id and gameName must be present in a
 * payload; every other property has a default, so it decodes when absent.
 */
package com.dorvatec.sattamatka.data.jackpot.dto

import kotlinx.serialization.Serializable

/**
 * Times and status stay raw strings here, and payout rules nest as JackpotPayoutInfo entries.
 */
@Serializable
data class JackpotGameResponse(
    val id: Long,
    val gameName: String,
    val displayName: String? = null,
    val description: String? = null,
    val jackpotPool: Double? = null,
    val maxPrize: Double? = null,
    val bettingOpenTime: String? = null,
    val bettingCloseTime: String? = null,
    val resultTime: String? = null,
    val gameStatus: String? = null,
    val isActive: Boolean = true,
    val isBettingOpen: Boolean = false,
    val payouts: List<JackpotPayoutInfo> = emptyList(),
    val resultNumber: String? = null
)
