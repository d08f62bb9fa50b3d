/*
 * Serializable payload carrying a transaction id and status, where mihpayid and payuResponse may
 * be left out and then default to null.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PayUVerifyRequest(
    val txnId: String,
    val status: String,
    val mihpayid: String? = null,
    val payuResponse: String? = null
)
