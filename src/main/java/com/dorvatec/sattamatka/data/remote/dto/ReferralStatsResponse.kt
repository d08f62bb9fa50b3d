package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/** Full referral stats (code + counts + earnings). */
@Serializable
data class ReferralStatsResponse(
    val referralCode: String,
    val totalReferrals: Int,
    val successfulReferrals: Int,
    val pendingReferrals: Int,
    val totalEarnings: Double,
    val pendingEarnings: Double,
)
