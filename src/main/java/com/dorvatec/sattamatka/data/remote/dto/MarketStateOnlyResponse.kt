/*
 * Holds one market's id, name, schedule and betting-state flags, decoded from JSON by
 * kotlinx.serialization.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * All time fields stay unparsed strings.
 */
@Serializable
data class MarketStateOnlyResponse(
    val id: Long,
    val name: String,
    val openTime: String,
    val closeTime: String,
    val canBetOpen: Boolean,
    val canBetClose: Boolean,
    val marketClosed: Boolean,
    val serverTime: String,
)
