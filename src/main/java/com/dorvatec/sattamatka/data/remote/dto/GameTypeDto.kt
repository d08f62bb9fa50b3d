/*
 * Holds one serialized game type; decoding fails if any field is absent.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class GameTypeDto(
    val id: String,
    val name: String,
    val subtitle: String,
    val icon: String,
    val rate: Double
)
