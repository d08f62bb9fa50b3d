package bids

import com.dorvatec.sattamatka.domain.model.BetHistoryItem

/** The bid history list as the screen shows it: the loaded bids that match the chosen filter. */
data class BidHistoryUiState(
    val isLoading: Boolean = true,
    val items: List<BetHistoryItem> = emptyList(),
    val error: String? = null
)
