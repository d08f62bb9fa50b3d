/*
 * Holds UPI payment settings and deposit and withdrawal limits, decoded with
 * kotlinx.serialization.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Only autoUpiVerify and depositMethods have defaults, so a payload missing any other key fails to
 * decode.
 */
@Serializable
data class PaymentConfigDto(
    val upiId: String,
    val upiName: String,
    val minDeposit: Double,
    val maxDeposit: Double,
    val depositMode: String,
    val autoUpiVerify: Boolean = false,
    val minWithdraw: Double,
    val maxWithdraw: Double,
    val withdrawDailyLimit: Double,
    val withdrawMethods: List<String>,
    val depositMethods: List<DepositMethodDto> = emptyList()
)
