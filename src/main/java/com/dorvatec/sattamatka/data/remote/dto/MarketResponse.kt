/*
 * Decodes one market's open and close times, betting flags, closure state and optional open and
 * close results.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * An absent resultStatus decodes as "NONE", and absent results stay null.
 */
@Serializable
data class MarketResponse(
    val id: Long,
    val name: String,
    val type: String,
    val openTime: String,
    val closeTime: String,
    val canBetOpen: Boolean,
    val canBetClose: Boolean,
    val marketClosed: Boolean,
    val resultStatus: String = "NONE",
    val openResult: ResultResponse? = null,
    val closeResult: ResultResponse? = null,
)
