/*
 * Describes one win-history entry, decoded by kotlinx.serialization with one property per key.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class WinHistoryItemDto(
    val betId: Long,
    val marketName: String,
    val gameType: String,
    val session: String,
    val playedNumber: String,
    val betAmount: Double,
    val winAmount: Double,
    val payoutRate: Double,
    val declaredResult: String? = null,
    val resultTime: String? = null,
    val settledAt: String,
)
