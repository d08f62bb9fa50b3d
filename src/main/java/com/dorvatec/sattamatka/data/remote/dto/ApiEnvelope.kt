package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/** Common wrapper around an API response and its optional payload. */
@Serializable
data class ApiEnvelope<T>(
    val success: Boolean,
    val message: String,
    val errorCode: String? = null,
    val data: T? = null,
    val serverTimeIST: String? = null,
)
