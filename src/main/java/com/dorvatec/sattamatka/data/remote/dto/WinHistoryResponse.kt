/*
 * Holds one decoded page of win history items together with its page number, size and total
 * counts.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class WinHistoryResponse(
    val content:       List<WinHistoryItemDto>,
    val number:        Int,
    val size:          Int,
    val totalElements: Long,
    val totalPages:    Int,
)
