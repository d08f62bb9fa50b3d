package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/** The config's app section; may be absent. */
@Serializable
data class AppSettingsDto(
    val isMaintenanceMode: Boolean = false
)
