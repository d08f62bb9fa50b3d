package app.starline

import com.dorvatec.sattamatka.data.starline.dto.StarlineBetHistoryItem

/** The starline bet history: the pages fetched so far, and whether more follow. */
data class StarlineState(
    val items: List<StarlineBetHistoryItem> = emptyList(),
    val page: Int = -1,
    val hasMore: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null
)
