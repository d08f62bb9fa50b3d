/*
 * Decodes a payload pairing the server's IST time string with its markets.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketListResponse(
    val serverTimeIST: String,
    val markets: List<MarketResponse>,
)
