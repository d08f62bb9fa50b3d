/*
 * Holds registration settings decoded from JSON; any field missing from the payload defaults to
 * enabled with zero bonuses.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationConfigDto(
    val enabled: Boolean = true,
    val welcomeBonus: Double = 0.0,
    val firstDepositBonus: Double = 0.0
)
