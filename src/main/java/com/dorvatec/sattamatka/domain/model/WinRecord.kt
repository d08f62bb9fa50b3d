package com.dorvatec.sattamatka.domain.model

/** One of the user's won bids: what was played, the win, the declared result and when it was settled. */
data class WinRecord(
    val betId: Long,
    val marketName: String,
    val gameType: String,
    val session: String,
    val playedNumber: String,
    val betAmount: Double,
    val winAmount: Double,
    val declaredResult: String?,
    val settledAt: String
)
