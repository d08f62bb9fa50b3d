/*
 * Serializable reply holding a single flag named exists.
 */
package com.dorvatec.sattamatka.data.model

import kotlinx.serialization.Serializable

@Serializable
data class ExistsResponse(
    val exists: Boolean
)
