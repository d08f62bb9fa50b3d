/*
 * Serializable reply carrying one Boolean field, exists, and nothing else.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class CheckUserResponse(
    val exists: Boolean,
)
