package app.starline.bet

import com.dorvatec.sattamatka.data.starline.dto.StarlinePayoutResponse
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse

/** The bet being chosen on a slot: the slot, bet type, number and amount, and the last outcome. */
data class StarlineBetUiState(
    val selectedBetType: String? = null,
    val selectedDisplayName: String? = null,
    val amount: String = "",
    val payoutMultiplier: Double = 0.0,
    val isLoading: Boolean = false,
    val selectedSlot: StarlineTimeSlotResponse? = null,
    val number: String = "",
    val betType: String = "SINGLE_DIGIT",
    val errorMessage: String? = null,
    val successMessage: String? = null
)

/** The starline games' bet types (with their payouts), their time slots and the wallet balance. */
data class UserWallet(
    val games: List<StarlinePayoutResponse> = emptyList(),
    val slots: List<StarlineTimeSlotResponse> = emptyList(),
    val balance: Double = 0.0,
    val isLoading: Boolean = false,
    val error: String? = null
)

/** How a time slot's row shows it: taking bets, waiting for its result, or done. */
enum class BettingStatus { OPEN, RUNNING, CLOSED }
