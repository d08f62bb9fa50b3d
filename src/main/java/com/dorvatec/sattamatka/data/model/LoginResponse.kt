/*
 * Serializable reply with three flags: exists, valid and canSignup.
 */
package com.dorvatec.sattamatka.data.model

import kotlinx.serialization.Serializable

@Serializable
data class LoginResponse(
    val exists: Boolean,
    val valid: Boolean,
    val canSignup: Boolean
)
