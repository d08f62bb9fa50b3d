/*
 * Holds one notice decoded by kotlinx.serialization; any missing date string defaults to null
 * rather than failing the decode.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class NoticeDto(
    val id: Long,
    val title: String,
    val message: String,
    val type: String,
    val priority: Int,
    val startDate: String? = null,
    val endDate: String? = null,
    val createdAt: String? = null
)
