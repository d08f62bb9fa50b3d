package com.dorvatec.sattamatka.domain.model

/** One way to deposit as the deposit screen offers it (from the payment config's DepositMethodDto). */
data class DepositMethod(
    val id: String,
    val type: String?,
    val displayName: String?,
    val paymentMode: String,
    val autoUpiVerify: Boolean,
    val upiId: String?
)
