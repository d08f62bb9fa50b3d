package app.ui.bids

/** The bid history's chips: every bid, bids on the open or the close session, won bids, lost bids. */
enum class BidFilter {
    ALL, OPEN, CLOSE, WON, LOST;

    companion object {
        val options = entries
    }
}
