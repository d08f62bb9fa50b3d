/*
 * One decoded page of jackpot bet history; absent paging fields default to page 0, size 20, last.
 */
package com.dorvatec.sattamatka.data.jackpot.dto

import kotlinx.serialization.Serializable

@Serializable
data class JackpotBetHistoryResponse(
    val content: List<JackpotBetHistoryItem>,
    val totalElements: Int = 0,
    val totalPages: Int = 0,
    val page: Int = 0,
    val size: Int = 20,
    val last: Boolean = true
)
