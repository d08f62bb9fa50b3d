/*
 * Serializable request body pairing a transaction reference and status with a UTR that may be
 * null.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class DepositConfirmRequest(
    val transactionRef: String,
    val utr: String?,
    val status: String
)
