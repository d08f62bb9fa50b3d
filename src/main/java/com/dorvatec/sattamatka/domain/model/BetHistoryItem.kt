package com.dorvatec.sattamatka.domain.model

/**
 * One of the user's bids as the bid history lists it. session is OPEN or CLOSE, or null for a bid
 * on both (jodi, sangam); status is PENDING, WON or LOST.
 */
data class BetHistoryItem(
    val id: String,
    val marketName: String,
    val betType: String,
    val session: String?,
    val number: String,
    val amount: Double,
    val status: String,
    val winAmount: Double?,
    val declaredResult: String?,
    val createdAt: String
)
