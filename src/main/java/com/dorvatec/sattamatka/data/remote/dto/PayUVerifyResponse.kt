/*
 * Serializable verification result in which every field has a default, so decoding tolerates
 * absent keys and success falls back to false.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PayUVerifyResponse(
    val success: Boolean = false,
    val message: String? = null,
    val status: String? = null,
    val newBalance: Double? = null
)
