/*
 * Serializable request for payment verification; only the payment id is required, and the other
 * four fields default to null when omitted.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class RazorpayVerifyRequest(
    val razorpayPaymentId: String,
    val razorpayOrderId: String? = null,
    val razorpaySignature: String? = null,
    val amount: Double? = null,
    val txnId: String? = null
)
