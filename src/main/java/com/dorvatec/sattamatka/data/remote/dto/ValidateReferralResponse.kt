package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

// ─── Validate Referral Response ───────────────────────────────────────────────

@Serializable
data class ValidateReferralResponse(
    val valid: Boolean,
    val referrerName: String?,
    val message: String?,
)
