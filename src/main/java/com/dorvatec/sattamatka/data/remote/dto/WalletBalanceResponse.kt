/*
 * Carries a wallet balance that kotlinx.serialization decodes into one Double field.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class WalletBalanceResponse(val walletBalance: Double)
