/*
 * A serializable jackpot market with schedule times, status, betting flag, today's result and
 * payouts. When these are absent from the input, the nullable fields become null and payouts
 * becomes empty.
 */
package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class JackpotMarket(
    val marketId: Long,
    val marketName: String,
    val displayName: String,
    val description: String? = null,
    val openTime: String,
    val closeTime: String,
    val resultTime: String? = null,
    val currentStatus: String,
    val isBettingOpen: Boolean,
    val todayResult: JackpotResult? = null,
    val payouts: List<JackpotPayout> = emptyList()
)
