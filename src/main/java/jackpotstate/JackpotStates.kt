package jackpotstate

import com.dorvatec.sattamatka.domain.model.JackpotMarket

/** The jackpot bet form; selectedDigits is the number bet on. */
data class BetFormState(
    val market: JackpotMarket? = null,
    val selectedDigits: String = "",
    val betAmount: String = "",
    val selectedBetType: String = "JODI",
    val isLoading: Boolean = false,
    val error: String? = null,
    val successMessage: String? = null
) {
    /** The number bet on, under the names the amount fields read. */
    val selectedNumber: String get() = selectedDigits
    val currentInput: String get() = selectedDigits
}

data class JackpotUiState(
    val isLoading: Boolean = true,
    val market: JackpotMarket? = null,
    val errorMessage: String? = null
)

data class WalletUiState(
    val balance: Double = 0.0,
    val isLoading: Boolean = true,
    val error: String? = null
)
