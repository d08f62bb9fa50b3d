package app.bid.compose

import com.dorvatec.sattamatka.ui.screens.bid.BidSubmitResult

/** A placed batch, with the wallet balance after it. */
open class BidSuccess(@JvmField val balance: Double) : BidSubmitResult()

/** A refused batch, with the server's reason. */
open class BidError(@JvmField val message: String) : BidSubmitResult()

/** The placed batch under the name the bulk screens read; entity is the balance. */
class BidSubmitSuccess(balance: Double) : BidSuccess(balance) {
    @JvmField val entity: Double = balance
}

/** The refused batch under the name the bulk screens read. */
class BidSubmitFailure(message: String) : BidError(message)

/** One row of a bet slip: a number, its points and the session it is for. */
data class BidItem(val id: Long, val number: String, val points: String, val session: String)
