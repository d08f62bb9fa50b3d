/*
 * One page of jackpot bets with paging counts, serializable through kotlinx.serialization.
 */
package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class JackpotBetHistoryResponse(
    val bets: List<JackpotBet>,
    val currentPage: Int,
    val totalPages: Int,
    val totalBets: Long
)
