package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidResult

/**
 * Holds the message and the resulting wallet balance as a BidResult.
 */
data class Accepted(
    val message: String,
    val walletBalance: Double
) : BidResult()
