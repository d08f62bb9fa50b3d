package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

// ─── Disputes ─────────────────────────────────────────────────────────────────

@Serializable
data class CreateDisputeRequest(
    val reason: String,
    val referenceType: String,
    val referenceId: Long,
)
