/*
 * Serializable holder for a market's session rule and two integer bet limits.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketGameConfigDto(
    val sessionRule: String,
    val maxBetsPerUser: Int,
    val maxTotalBetAmount: Int
)
