/*
 * Holds a withdrawal amount and method, plus optional bank-account or UPI details that default to
 * null.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawRequestDto(
    val amount: Double,
    val method: String,
    val bankAccountNumber: String? = null,
    val bankIFSC: String? = null,
    val bankAccountHolderName: String? = null,
    val upiId: String? = null
)
