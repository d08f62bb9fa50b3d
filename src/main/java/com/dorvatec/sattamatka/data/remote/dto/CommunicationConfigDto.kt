package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * Community & Support channel config.
 */
@Serializable
data class CommunicationConfigDto(
    val whatsappNumber: String,
    val whatsappTemplate: String,
    val supportAvailable: Boolean,
    val telegram: String,
    val callNumber: String,
    val supportEmail: String? = null,
    val supportTimings: String? = null,
    val websiteUrl: String? = null,
    val howToPlayUrl: String? = null,
)
