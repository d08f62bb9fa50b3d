/*
 * Accepted bid result holding a message and wallet balance, printed as Accepted(...).
 */
package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidResult

data class BidAccepted(val message: String, val walletBalance: Double) : BidResult() {
    override fun toString(): String = "Accepted(message=$message, walletBalance=$walletBalance)"
}
