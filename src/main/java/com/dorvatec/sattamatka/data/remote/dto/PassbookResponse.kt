/*
 * Serializable page of passbook entries plus the paging fields sent alongside them.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class PassbookResponse(
    val content: List<PassbookItem>,
    val number: Int,
    val size: Int,
    val totalElements: Long,
    val totalPages: Int
)
