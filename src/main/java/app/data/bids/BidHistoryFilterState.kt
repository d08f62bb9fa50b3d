package app.data.bids

/** A history list's load state beside its rows: the first load running, the last load's error, more pages on the server. */
data class BidHistoryFilterState(val isLoading: Boolean, val error: String?, val hasMore: Boolean)
