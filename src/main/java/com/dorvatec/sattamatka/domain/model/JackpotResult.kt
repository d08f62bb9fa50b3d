/*
 * Serializable jackpot outcome; every field defaults to null, so partial or undeclared results
 * still decode.
 */
package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class JackpotResult(
    val openDigit: Int? = null,
    val closeDigit: Int? = null,
    val jodi: String? = null,
    val declaredAt: String? = null
)
