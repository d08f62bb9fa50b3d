/*
 * Serializable payload giving the market, bet type, chosen number and amount for one jackpot bet.
 */
package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class JackpotPlaceBetRequest(
    val marketId: Long,
    val betType: String,
    val betNumber: String,
    val betAmount: Double
)
