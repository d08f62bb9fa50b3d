package com.dorvatec.sattamatka.data.starline.dto

import kotlinx.serialization.Serializable

/**
 * Response for a Starline game with its time slots.
 */
@Serializable
data class GameWithSlots(
    val gameId: Long,
    
    val gameName: String,
    
    val displayName: String,
    
    val slots: List<StarlineTimeSlotResponse> = emptyList()
)
