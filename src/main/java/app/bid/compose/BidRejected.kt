/*
 * Rejected bid result; @JvmField exposes reason as a plain Java field.
 */
package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidResult

data class BidRejected(@JvmField val reason: String) : BidResult() {
    override fun toString(): String = "Rejected(reason=$reason)"
}
