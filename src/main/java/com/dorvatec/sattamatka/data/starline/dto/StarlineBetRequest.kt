/*
 * Serializable payload pairing one gameId and slotId with a list of typed, numbered, priced bets.
 */
package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

@Serializable
data class StarlineBetRequest(
    val gameId: Long,
    val slotId: Long,
    val bets: List<BetItem>,
) {
    /**
     * One entry of bets, where betNumber is text and betAmount is a Double.
     */
    @Serializable
    data class BetItem(
        val betType: String,
        val betNumber: String,
        val betAmount: Double,
    )
}
