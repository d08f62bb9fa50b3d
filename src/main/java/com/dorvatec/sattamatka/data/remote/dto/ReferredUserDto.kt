package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

// A single user referred by this user.
@Serializable
data class ReferredUserDto(
    val id: Long,
    val name: String,
    val maskedMobile: String,
    val joinedAt: String,
    val status: String,
    val rewardAmount: Double,
    val rewardCredited: Boolean,
)
