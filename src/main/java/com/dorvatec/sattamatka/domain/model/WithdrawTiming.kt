package com.dorvatec.sattamatka.domain.model

/** When withdrawals may be requested (the app's copy of WithdrawTimingResponse). */
data class WithdrawTiming(
    val canRequestNow: Boolean,
    val timingDescription: String,
    val message: String,
    val globallyEnabled: Boolean,
    val disabledReason: String?
)
