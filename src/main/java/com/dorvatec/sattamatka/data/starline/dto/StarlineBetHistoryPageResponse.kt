/*
 * Wraps one page of starline bet history items together with its paging metadata for
 * kotlinx.serialization decoding.
 */
package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

/**
 * Only content is required, and missing paging fields default to number 0, size 20, zero totals
 * and last set to true.
 */
@Serializable
data class StarlineBetHistoryPageResponse(
    val content: List<StarlineBetHistoryItem>,
    val totalElements: Int = 0,
    val totalPages: Int = 0,
    val number: Int = 0,
    val size: Int = 20,
    val last: Boolean = true,
)
