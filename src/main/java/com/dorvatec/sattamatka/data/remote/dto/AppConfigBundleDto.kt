/*
 * Bundles the payment, payout, communication, market and other configuration sections that arrive
 * together in one serialized payload.
 */
package com.dorvatec.sattamatka.data.remote.dto

import kotlinx.serialization.Serializable

/**
 * The first four sections are required and decoding fails without them; the other four become null
 * when absent.
 */
@Serializable
data class AppConfigBundleDto(
    val payment: PaymentConfigDto,
    val payout: PayoutConfigDto,
    val communication: CommunicationConfigDto,
    val market: MarketGameConfigDto,
    val betting: BettingConfigDto? = null,
    val registration: RegistrationConfigDto? = null,
    val app: AppSettingsDto? = null,
    val homeBanner: HomeBannerConfigDto? = null
)
