package app.data.bids

import kotlinx.coroutines.flow.MutableStateFlow
import paging.PaginationState

/** The bid history's paging as its refresh and load-more actions see it: the loaded pages held in [pagination]. */
class BidHistoryPager(private val pagination: MutableStateFlow<PaginationState>) {
    /** The pages loaded so far; page is the last one. */
    val pageInfo: PaginationState get() = pagination.value

    /** Forgets the loaded pages, before page 0 is loaded again. */
    fun reset() {
        pagination.value = PaginationState()
    }

    /** The server holds more bids and no load runs. */
    fun canLoadMore(): Boolean = pageInfo.hasMore && !pageInfo.isLoading
}
