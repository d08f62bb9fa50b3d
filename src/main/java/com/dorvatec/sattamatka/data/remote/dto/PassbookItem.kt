package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * One passbook entry. Fields with defaults may be absent from the payload.
 */
@Serializable
data class PassbookItem(
    val id: String,
    val transactionType: String = "ADJUSTMENT",
    val direction: String = "DEBIT",
    val amount: Double,
    val balanceAfter: Double,
    val createdAtIst: String = "",
    val createdAt: String? = null,
    val marketName: String? = null,
    val note: String? = null,
)
