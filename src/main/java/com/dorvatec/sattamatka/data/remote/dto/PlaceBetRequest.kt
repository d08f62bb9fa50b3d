package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Request body for placing a single bid.
 */
@Serializable
data class PlaceBetRequest(
    val marketDayId: Long,
    val betType: String,
    val digit1: Int,
    val digit2: Int,
    val digit3: Int,
    val amount: Double,
)
