/*
 * Holds a user's id, name, mobile number, wallet balance and a payout-method flag.
 */
package com.dorvatec.sattamatka.domain.model

data class UserProfile(
    val userId: Long,
    val fullName: String,
    val mobileNumber: String,
    val walletBalance: Double,
    val hasPayoutMethod: Boolean
)
