/*
 * Serializable request carrying a mobileNumber and a password, both required strings.
 */
package com.dorvatec.sattamatka.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val mobileNumber: String,
    val password: String
)
