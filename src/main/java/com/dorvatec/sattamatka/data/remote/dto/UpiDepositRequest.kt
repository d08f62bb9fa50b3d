/*
 * Serializable deposit body; utr and paymentMethod are nullable yet, unlike upiId, must be passed
 * explicitly.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class UpiDepositRequest(
    val amount: Double,
    val txnRef: String,
    val utr: String?,
    val paymentMethod: String?,
    val upiId: String? = null
)
