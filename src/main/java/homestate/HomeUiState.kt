package homestate

import com.dorvatec.sattamatka.domain.model.MarketState

/** The home tab: the market list, loading until the first refresh answers, and the account's flags. */
data class HomeUiState(
    val markets: List<MarketState> = emptyList(),
    val isLoading: Boolean = true,
    val errorMessage: String? = null,
    val isVerified: Boolean = true,
    val isMaintenanceMode: Boolean = false
)
