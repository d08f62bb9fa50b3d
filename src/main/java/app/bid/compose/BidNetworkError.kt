/*
 * Bid failure carrying a network error message, printed as NetworkError(...).
 */
package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidFailure

data class BidNetworkError(override val message: String) : BidFailure() {
    override fun toString(): String = "NetworkError(message=$message)"
}
