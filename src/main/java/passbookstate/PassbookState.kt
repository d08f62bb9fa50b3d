package passbookstate

import com.dorvatec.sattamatka.data.remote.dto.PassbookItem

/** The wallet statement loaded so far: pages 0 to page, newest entry first. */
data class PassbookState(
    val items: List<PassbookItem> = emptyList(),
    val page: Int = 0,
    val hasMore: Boolean = false,
    val isLoading: Boolean = false,
    val error: String? = null
)
