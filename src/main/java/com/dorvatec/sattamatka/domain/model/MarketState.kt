/*
 * Holds one market's schedule, betting availability flags and its optional open and close results.
 */
package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

/**
 * Defaults let decoding omit resultStatus and both results.
 */
@Serializable
data class MarketState(

    val id: Long,
    val name: String,
    val type: String,
    val openTime: String,
    val closeTime: String,

    val canBetOpen: Boolean,
    val canBetClose: Boolean,
    val marketClosed: Boolean,

    val resultStatus: String = "NONE",

    val openResult: Result? = null,
    val closeResult: Result? = null
)
