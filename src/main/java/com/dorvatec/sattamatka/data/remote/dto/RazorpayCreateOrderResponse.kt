package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/** A Razorpay order the server created for a deposit; amount is in rupees (the checkout asks for paise). */
@Serializable
data class RazorpayCreateOrderResponse(
    val success: Boolean = false,
    val message: String? = null,
    val keyId: String? = null,
    val key: String? = null,
    val orderId: String? = null,
    val amount: Double? = null,
    val currency: String? = null,
    val name: String? = null,
    val description: String? = null,
    val email: String? = null,
    val contact: String? = null
)
