/*
 * Describes one bet as decoded from JSON by kotlinx.serialization; walletBalance is read from the
 * walletBalanceAfter key.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from the input; a missing required field such as id or amount
 * makes decoding fail.
 */
@Serializable
data class BetResponse(
    val id: String,
    val marketName: String = "Unknown",
    val betType: String,
    val gameType: String? = null,
    val digit1: Int,
    val digit2: Int,
    val digit3: Int,
    val numberRaw: String? = null,
    val amount: Double,
    val status: String,
    val rejectReason: String? = null,
    @SerialName("walletBalanceAfter")
    val walletBalance: Double? = null,
    val createdAt: String,
    val winAmount: Double? = null,
    val declaredResult: String? = null,
    val payoutRate: String? = null
)
