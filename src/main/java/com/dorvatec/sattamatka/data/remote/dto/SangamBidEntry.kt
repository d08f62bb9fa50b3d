/*
 * One bid with a required amount; the open and close digit and panna fields each default to null
 * when absent.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SangamBidEntry(
    val openDigit: Int? = null,
    val openPanna: String? = null,
    val closeDigit: Int? = null,
    val closePanna: String? = null,
    val amount: Double
)
