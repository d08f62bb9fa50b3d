package app.bidhistory

/** The bid history rows' content type: every row is of one type. */
class BidHistoryItemType private constructor() : (Any?) -> Any? {
    override fun invoke(item: Any?): Any? = null

    companion object {
        @JvmField
        val INSTANCE = BidHistoryItemType()
    }
}
