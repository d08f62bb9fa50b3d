/*
 * Serializable request body whose only field is the mobile number to check.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CheckUserRequest(
    val mobileNumber: String,
)
