/*
 * Serializable request with fullName, mobileNumber and password, all required strings.
 */
package com.dorvatec.sattamatka.data.model

import kotlinx.serialization.Serializable

@Serializable
data class SignupRequest(
    val fullName: String,
    val mobileNumber: String,
    val password: String
)
