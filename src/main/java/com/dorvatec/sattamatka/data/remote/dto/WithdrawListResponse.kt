/*
 * One page of withdraw requests with total counts, but no page index or size.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawListResponse(
    val content: List<WithdrawRequestResponse>,
    val totalPages: Int,
    val totalElements: Long
)
