/*
 * Holds one fund request decoded by kotlinx.serialization; all five fields are required.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class FundRequestItem(
    val id: Long,
    val type: String,
    val amount: Double,
    val status: String,
    val createdAt: String
)
