/*
 * Serializable verification result; every field has a default, so missing keys decode as success
 * false and null values.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class RazorpayVerifyResponse(
    val success: Boolean = false,
    val message: String? = null,
    val status: String? = null,
    val newBalance: Double? = null
)
