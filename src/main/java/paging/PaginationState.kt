package paging

import com.dorvatec.sattamatka.domain.model.BetHistoryItem

/** The bids loaded so far: pages 0 to page, whether the server holds more, and the last load's state. */
data class PaginationState(
    val items: List<BetHistoryItem> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null
)
