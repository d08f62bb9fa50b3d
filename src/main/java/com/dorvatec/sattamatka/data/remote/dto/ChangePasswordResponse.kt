/*
 * Decoded password-change reply; newToken stays null unless the reply includes one.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordResponse(
    val success: Boolean,
    val message: String,
    val newToken: String? = null
)
