/*
 * Describes one Starline time slot decoded with kotlinx.serialization: its times, betting flags,
 * result fields and payout rates. Only slotTime lacks a default, so it is the one key that
 * decoding requires.
 */
package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

/**
 * With slotId absent and id 5, resolvedSlotId yields 5.
 */
@Serializable
data class StarlineTimeSlotResponse(
    val id: Long = 0,

    val slotId: Long? = null,
    val slotName: String? = null,
    val slotTime: String,
    val bettingOpenTime: String? = null,
    val bettingCloseTime: String? = null,

    val isActive: Boolean = true,
    val isBettingOpen: Boolean = false,

    val status: String? = null,
    val resultNumber: String? = null,
    val singleDigit: String? = null,

    val hasResult: Boolean = false,
    val lastResult: String? = null,

    val payoutRates: List<StarlinePayoutResponse> = emptyList(),

    val gameId: Long = 0,
) {
    /** The slot id, or [id] when no slot id is present. */
    val resolvedSlotId: Long get() = slotId ?: id
}
