/*
 * Holds a wallet snapshot that defaults to zero balance, null locked amount and time 0.
 */
package com.dorvatec.sattamatka.domain.model

data class WalletState(
    val balance: Double = 0.0,
    val lockedBalance: Double? = null,
    val lastUpdatedTime: Long = 0L
)
