/*
 * Holds the referral program settings decoded from a remote response, covering reward amounts for
 * both sides, trigger rules, minimum deposit and bet thresholds, and terms.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * No property has a default value, so decoding fails unless every key is present in the input.
 */
@Serializable
data class ReferralProgramDetailsResponse(
    val enabled: Boolean,
    val referrerRewardAmount: Double,
    val refereeRewardAmount: Double,
    val rewardTriggerType: String,
    val rewardTriggerDescription: String,
    val minDepositForReward: Double,
    val minBetForReward: Double,
    val termsAndConditions: List<String>,
    val downloadUrl: String
)
