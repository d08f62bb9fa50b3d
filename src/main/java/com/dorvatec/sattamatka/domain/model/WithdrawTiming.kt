package com.dorvatec.sattamatka.domain.model

/** When withdrawals may be requested (the app's copy of WithdrawTimingResponse). */
data class WithdrawTiming(
    val canRequestNow: Boolean,
    val timingDescription: String,
    val message: String,
    val globallyEnabled: Boolean,
    val disabledReason: String?
) {
    companion object {
        /** Used when the server could not be asked and nothing was cached: closed until it answers. */
        val FALLBACK = WithdrawTiming(false, "", "Withdrawal timing could not be loaded", true, null)
    }
}
