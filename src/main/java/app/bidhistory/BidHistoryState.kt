package app.bidhistory

/** The bid history list's state, as its list items read it. */
typealias BidHistoryState = bids.BidHistoryUiState
