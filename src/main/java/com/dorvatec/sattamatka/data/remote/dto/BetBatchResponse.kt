/*
 * Serializable batch-bet result: outcome, message, bet count, summed amount and new wallet
 * balance.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class BetBatchResponse(
    val success: Boolean,
    val message: String,
    val totalBets: Int,
    val totalAmount: Double,
    val updatedWalletBalance: Double
)
