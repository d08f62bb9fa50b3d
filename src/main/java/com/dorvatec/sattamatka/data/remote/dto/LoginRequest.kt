/*
 * Serializable pair of a mobile number and a password, both required non-null strings.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class LoginRequest(
    val mobileNumber: String,
    val password: String
)
