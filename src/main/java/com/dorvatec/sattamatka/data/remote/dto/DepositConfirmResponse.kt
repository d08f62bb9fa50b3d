/*
 * Serializable reply giving a final status, a message, and a balance that may be null.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class DepositConfirmResponse(
    val finalStatus: String,
    val message: String,
    val updatedBalance: Double?
)
