package app.ui.bids

/** The filter chips' content type: every chip is of one type. */
class BidFilterRow private constructor() : (Any?) -> Any? {
    override fun invoke(filter: Any?): Any? = null

    companion object {
        @JvmField
        val instance = BidFilterRow()
    }
}
