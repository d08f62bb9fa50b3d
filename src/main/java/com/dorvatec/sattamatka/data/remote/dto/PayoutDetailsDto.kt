package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/** The user's saved withdrawal details: mode "Bank" (account fields) or "UPI" (upiId). */
@Serializable
data class PayoutDetailsDto(
    val mode: String = "Bank",
    val accountHolderName: String = "",
    val accountNumber: String = "",
    val bankName: String = "",
    val ifscCode: String = "",
    val upiId: String = ""
)
