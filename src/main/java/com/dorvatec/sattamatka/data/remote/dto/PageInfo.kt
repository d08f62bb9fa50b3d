package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Page metadata of a paged response.
 */
@Serializable
data class PageInfo(
    val number: Int,
    val size: Int,
    val totalElements: Long,
    val totalPages: Int,
    val first: Boolean,
    val last: Boolean,
)
