/*
 * Holds a decoded withdrawal request reply, reading the JSON key walletBalanceAfterLock into
 * walletBalance.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Decoding fails when a field without a default is missing, while the four nullable trailing
 * fields become null instead.
 */
@Serializable
data class WithdrawRequestResponse(
    val id: Long,
    val method: String,
    val status: String,
    val amount: Double,
    @SerialName("walletBalanceAfterLock") val walletBalance: Double,
    val requestedAt: String,
    val message: String? = null,
    val processedAt: String? = null,
    val adminRemark: String? = null,
    val settlementReference: String? = null,
)
