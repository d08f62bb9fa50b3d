package app.ui.bids

import bids.fetchBidHistory
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Loads one page of the bid history: a refresh (page 0) replaces the list, otherwise the page is appended.
 * (completion is the compiled form's and is not used.)
 */
class LoadBidHistoryLambda(
    private val viewModel: BidHistoryViewModel,
    private val page: Int,
    private val refresh: Boolean,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        fetchBidHistory(viewModel, page, isLoadMore = !refresh)
    }
}
