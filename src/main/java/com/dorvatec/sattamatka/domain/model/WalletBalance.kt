/*
 * Wraps a single wallet amount stored as a Double.
 */
package com.dorvatec.sattamatka.domain.model

data class WalletBalance(
    val amount: Double
)
