/*
 * Banner settings whose defaults are disabled, empty text and type INFO.
 */
package com.dorvatec.sattamatka.domain.model

data class HomeBannerConfig(
    val enabled: Boolean = false,
    val text: String = "",
    val type: String = "INFO"
)
