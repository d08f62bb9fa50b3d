package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/** One way to deposit, as the payment config lists it. */
@Serializable
data class DepositMethodDto(
    val type: String? = null,
    val displayName: String? = null,
    val upiId: String? = null,
    val autoUpiVerify: Boolean? = null
)
