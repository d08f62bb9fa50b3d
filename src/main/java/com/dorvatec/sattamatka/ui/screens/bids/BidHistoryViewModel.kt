/*
 * Holds the bid history screen's status filter and pagination state and turns them into UI state.
 * Any change to either flow rebuilds the UI state through buildBidHistoryUiState. Creating the
 * model starts a poll timer and fetches page 0, and clearing the model stops the timer.
 */
package com.dorvatec.sattamatka.ui.screens.bids

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.ui.bids.BidFilter
import bids.BidHistoryUiState
import bids.buildBidHistoryUiState
import bids.fetchBidHistory
import bids.pollBids
import transactions.BidRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import paging.BidHistoryPager
import paging.PaginationState

@HiltViewModel
class BidHistoryViewModel @Inject constructor(
    internal val repository: BidRepository
) : ViewModel() {

    val statusFilter: MutableStateFlow<BidFilter> = MutableStateFlow(BidFilter.ALL)
    val pagination: MutableStateFlow<PaginationState> = MutableStateFlow(PaginationState())

    /** The refresh and load-more actions' view of pagination. */
    @JvmField val pager = app.data.bids.BidHistoryPager(pagination)

    /**
     * WhileSubscribed(5000) keeps the combine running for 5 seconds after the last collector
     * leaves, so a quick screen rotation does not rebuild the state. Until the first emission,
     * collectors see an empty BidHistoryUiState.
     */
    val uiState = combine(
        pagination,
        statusFilter
    ) { pg, filter ->
        buildBidHistoryUiState(this@BidHistoryViewModel, pg, filter)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), BidHistoryUiState())

    /**
     * It is declared above init because property initializers and init blocks run in source order,
     * so pollTimer already exists when init starts it.
     */
    val pollTimer = BidHistoryPager { pollBids(this) }

    init {
        pollTimer.start()
        viewModelScope.launch { fetchBidHistory(this@BidHistoryViewModel, page = 0, isLoadMore = false) }
    }

    /**
     * The timer has to be stopped by hand, while viewModelScope cancels the initial fetch on its
     * own.
     */
    override fun onCleared() {
        pollTimer.stop()
    }
}
