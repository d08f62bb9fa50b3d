/*
 * Holds flat deposit and withdrawal minimums, a support number and feature flags kept as one
 * undivided string.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class AppConfigDto(
    val minDepositAmount: Double,
    val minWithdrawAmount: Double,
    val supportWhatsappNumber: String,
    val featureFlags: String
)
