/*
 * Holds a declared result of three digits, serializable with kotlinx. The stored panna and single
 * digit are optional and fall back to values derived from the digits.
 */
package com.dorvatec.sattamatka.domain.model

import kotlinx.serialization.Serializable

@Serializable
data class Result(
    val digit1: Int,
    val digit2: Int,
    val digit3: Int,
    val panna: String? = null,
    val singleDigit: Int? = null,
    val declaredAt: String
) {
    /**
     * When panna is null, the digits are joined with no separator, so 1, 2, 3 gives "123".
     */
    fun computedPanna(): String = panna ?: "$digit1$digit2$digit3"
    /**
     * When singleDigit is null, the sum is taken mod 10, so 4, 5, 8 sum to 17 and give 7.
     */
    fun computedSingleDigit(): Int = singleDigit ?: ((digit1 + digit2 + digit3) % 10)
}
