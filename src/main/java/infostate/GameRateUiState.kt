package infostate

import com.dorvatec.sattamatka.data.remote.dto.GameTypeDto

/** The game rate screen: each game type with its payout rate. */
data class GameRateUiState(
    val isLoading: Boolean = true,
    val rates: List<GameTypeDto> = emptyList(),
    val errorMessage: String? = null
)
