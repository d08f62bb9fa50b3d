/*
 * Serializable signup body; referralCode and deviceFingerprint default to null, so callers may
 * omit them.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

@Serializable
data class SignupRequest(
    val fullName: String,
    val mobileNumber: String,
    val password: String,
    val referralCode: String? = null,
    val deviceFingerprint: String? = null
)
