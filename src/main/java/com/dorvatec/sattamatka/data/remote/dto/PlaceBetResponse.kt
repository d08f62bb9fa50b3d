/*
 * Holds a bet-placement reply, mapping the JSON "data" field to the nullable bet.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PlaceBetResponse(
    val success: Boolean,
    val message: String,
    @SerialName("data") val bet: BetResponse?
)
