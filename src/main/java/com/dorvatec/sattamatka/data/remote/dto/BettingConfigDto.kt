/*
 * Betting settings; each field takes its default when missing during decoding.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class BettingConfigDto(
    val enabled: Boolean = true,
    val minAmount: Double = 10.0,
    val maxAmount: Double = 10000.0
)
