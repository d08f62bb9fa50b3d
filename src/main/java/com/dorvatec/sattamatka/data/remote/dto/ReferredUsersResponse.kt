/*
 * Holds one page of referred users decoded from JSON, along with the total item count, total page
 * count and current page for paging.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class ReferredUsersResponse(
    @SerialName("referrals") val referrals: List<ReferredUserDto>,
    val totalElements: Long,
    val totalPages: Int,
    val currentPage: Int
)
