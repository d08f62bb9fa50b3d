/*
 * Serializable page of bets plus page number, size, total element count and total pages.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class BetListResponse(
    val content: List<BetResponse>,
    val number: Int,
    val size: Int,
    val totalElements: Long,
    val totalPages: Int
)
