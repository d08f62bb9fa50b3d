/*
 * One dated chart row; each patti, digit and jodi field falls back to null when omitted.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class ChartEntry(
    val date: String,
    val openPatti: String? = null,
    val openDigit: Int? = null,
    val closePatti: String? = null,
    val closeDigit: Int? = null,
    val jodi: String? = null
)
