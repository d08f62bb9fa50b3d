/*
 * Holds one wallet entry whose type is free text and whose description may be null.
 */
package com.dorvatec.sattamatka.domain.model

import java.time.Instant

data class WalletTransaction(
    val id: Long,
    val amount: Double,
    val type: String,
    val description: String?,
    val createdAt: Instant
)
