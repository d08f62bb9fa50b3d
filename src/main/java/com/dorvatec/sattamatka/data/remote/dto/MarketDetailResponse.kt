/*
 * Holds one market's details as decoded by kotlinx.serialization: times, betting flags, closed
 * state, and open and close results, either of which may be null.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class MarketDetailResponse(
    val id: Long,
    val name: String,
    val type: String,
    val openTime: String,
    val closeTime: String,
    val canBetOpen: Boolean,
    val canBetClose: Boolean,
    val marketClosed: Boolean,
    val openResult: ResultResponse?,
    val closeResult: ResultResponse?
)
