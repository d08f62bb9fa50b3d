/*
 * Serializable deposit payload with amount and transaction reference, plus an optional UPI ID and
 * payment method.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class DepositRequest(
    val amount: Double,
    val txnRef: String,
    val upiId: String?,
    val paymentMethod: String? = null
)
