/*
 * Serializable list of market states with a server time string; both fields are required to
 * decode.
 */
package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class MarketListResult(
    val serverTimeIST: String,
    val markets: List<MarketState>
)
