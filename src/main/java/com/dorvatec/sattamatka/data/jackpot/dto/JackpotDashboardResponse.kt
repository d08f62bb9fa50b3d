/*
 * Bundles jackpot games, recent results and user stats decoded together.
 */
package com.dorvatec.sattamatka.data.jackpot.dto

import kotlinx.serialization.Serializable

/**
 * Every field defaults, so absent lists become empty and absent time or stats become null.
 */
@Serializable
data class JackpotDashboardResponse(
    val serverTimeIST: String? = null,
    val activeGames: List<JackpotGameResponse> = emptyList(),
    val upcomingGames: List<JackpotGameResponse> = emptyList(),
    val recentResults: List<JackpotResultResponse> = emptyList(),
    val userStats: JackpotUserStats? = null
)
