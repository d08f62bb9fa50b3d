/*
 * Serializable result in which every field has a default, so keys missing from decoded input fall
 * back to these values instead of failing.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val token: String? = null,
    val userId: Long? = null,

    val fullName: String? = null,
    val mobileNumber: String? = null,
    val exists: Boolean = true,
    val valid: Boolean = false,
    val errorCode: String? = null,
    val message: String? = null
)
