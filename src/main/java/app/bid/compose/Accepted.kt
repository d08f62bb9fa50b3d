package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.FullSangamResult

/**
 * Holds the message and the resulting wallet balance as a FullSangamResult.
 */
data class AcceptedWithBalance(
    val message: String,
    val walletBalance: Double
) : FullSangamResult()
