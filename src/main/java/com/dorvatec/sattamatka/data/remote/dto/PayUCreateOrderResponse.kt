/*
 * Holds a decoded reply to an order-creation request: a success flag, an optional message, and
 * nullable transaction fields such as id, amount, hash and return URLs.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Every property has a default, so keys missing from the input decode to false or null instead of
 * making decoding fail.
 */
@Serializable
data class PayUCreateOrderResponse(
    val success: Boolean = false,
    val message: String? = null,
    val merchantKey: String? = null,
    val txnId: String? = null,
    val amount: String? = null,
    val productInfo: String? = null,
    val firstName: String? = null,
    val email: String? = null,
    val phone: String? = null,
    val sUrl: String? = null,
    val fUrl: String? = null,
    val hash: String? = null,
    val isTestMode: Boolean = false
)
