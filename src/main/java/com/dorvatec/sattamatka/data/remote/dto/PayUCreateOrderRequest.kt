/*
 * Serializable request body holding an amount and an optional transaction reference, null by
 * default.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PayUCreateOrderRequest(
    val amount: Double,
    val txnRef: String? = null
)
