/*
 * Bid failure with a reason; prints the same Rejected(...) text as BidRejected.
 */
package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidFailure

data class BidRejectedError(val reason: String) : BidFailure() {
    override fun toString(): String = "Rejected(reason=$reason)"
}
