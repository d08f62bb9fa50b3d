/*
 * One serializable bid: a number held as text, plus an amount.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class BidEntry(
    val number: String,
    val amount: Double
)
