package infostate

import com.dorvatec.sattamatka.data.remote.dto.MarketResponse

/** The time table screen: each market with its open and close time. */
data class TimeTableUiState(
    val isLoading: Boolean = true,
    val markets: List<MarketResponse> = emptyList(),
    val errorMessage: String? = null
)
