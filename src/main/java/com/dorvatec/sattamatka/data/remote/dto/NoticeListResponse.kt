/*
 * Decodes a list of notices together with a count and a server time string.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class NoticeListResponse(
    val notices: List<NoticeDto>,
    val count: Int,
    val serverTime: String
)
