/*
 * Plain holder of a session rule string and two integer bet limits, not marked serializable.
 */
package com.dorvatec.sattamatka.domain.model

data class MarketGameConfig(
    val sessionRule: String,
    val maxBetsPerUser: Int,
    val maxTotalBetAmount: Int
)
