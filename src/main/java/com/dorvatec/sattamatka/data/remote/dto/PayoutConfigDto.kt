/*
 * Decodes payout multipliers as a map from string keys to doubles.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PayoutConfigDto(
    val multipliers: Map<String, Double>
)
