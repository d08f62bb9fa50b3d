package bids

import app.ui.bids.BidFilter
import com.dorvatec.sattamatka.data.remote.dto.BetResponse
import com.dorvatec.sattamatka.domain.model.BetHistoryItem
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess
import kotlinx.coroutines.flow.update
import paging.PaginationState

private const val PAGE_SIZE = 20

/** The loaded bids that match the filter: OPEN and CLOSE by the bid's session, WON and LOST by its status. */
fun buildBidHistoryUiState(viewModel: BidHistoryViewModel, pagination: PaginationState, filter: BidFilter): BidHistoryUiState {
    val items = pagination.items.filter {
        when (filter) {
            BidFilter.ALL -> true
            BidFilter.OPEN, BidFilter.CLOSE -> it.session == filter.name
            BidFilter.WON, BidFilter.LOST -> it.status == filter.name
        }
    }
    return BidHistoryUiState(pagination.isLoading, items, pagination.error)
}

/** Loads one page of every bid: page 0 replaces the list, a later page (isLoadMore) is appended to it. */
suspend fun fetchBidHistory(viewModel: BidHistoryViewModel, page: Int, isLoadMore: Boolean) {
    viewModel.pagination.update { it.copy(isLoading = true, error = null) }
    when (val result = viewModel.repository.getBets(page, PAGE_SIZE, null)) {
        is ApiSuccess -> viewModel.pagination.update {
            val items = result.data.content.map { bet -> bet.toBetHistoryItem() }
            val all = if (isLoadMore) it.items + items else items
            PaginationState(all, page, all.size < result.data.totalElements, false, null)
        }
        is ApiError -> viewModel.pagination.update { it.copy(isLoading = false, error = result.message) }
    }
}

/**
 * The poll timer's refresh: fetches every page loaded so far again in one call, without showing
 * loading; a failure keeps the bids shown.
 */
suspend fun pollBids(viewModel: BidHistoryViewModel) {
    val loaded = viewModel.pagination.value
    val result = viewModel.repository.getBets(0, (loaded.page + 1) * PAGE_SIZE, null) as? ApiSuccess ?: return
    val items = result.data.content.map { it.toBetHistoryItem() }
    viewModel.pagination.update { it.copy(items = items, hasMore = items.size < result.data.totalElements) }
}

/** The bid's session is the end of its type (SINGLE_DIGIT_OPEN); a jodi or sangam has none. */
private fun BetResponse.toBetHistoryItem() = BetHistoryItem(
    id, marketName, betType, listOf("OPEN", "CLOSE").firstOrNull { betType.endsWith("_$it") },
    numberRaw ?: "$digit1$digit2$digit3", amount, status, winAmount, declaredResult, createdAt
)
