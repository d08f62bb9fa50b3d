/*
 * Serializable dispute record whose timestamps stay as plain strings; resolvedAt may be null.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class DisputeResponse(
    val id: Long,
    val reason: String,
    val status: String,
    val createdAt: String,
    val resolvedAt: String?
)
