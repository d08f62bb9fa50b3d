package app.starline.bet

import com.dorvatec.sattamatka.data.starline.dto.StarlineBetRequest
import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import kotlinx.coroutines.flow.update

/** Runs the starline bet screen's server calls for its view model. */
object StarlineBetOrchestrator {
    /** Places one bet on the slot; on success the balance follows the server's and the number and amount are cleared. */
    suspend fun placeBet(viewModel: StarlineViewModel, state: StarlineBetUiState, slot: StarlineTimeSlotResponse, amount: Double) {
        val request = StarlineBetRequest(slot.gameId, slot.resolvedSlotId, listOf(StarlineBetRequest.BetItem(state.betType, state.number, amount)))
        viewModel.starlineRepository.placeBet(request)
            .onSuccess { response ->
                response.walletBalanceAfter?.let { viewModel.walletManager.update(it) }
                val rejected = response.rejectedBets.firstOrNull()
                viewModel.selectionState.update {
                    if (rejected != null) it.copy(isLoading = false, errorMessage = rejected.reason)
                    else it.copy(isLoading = false, successMessage = response.message ?: "Bet placed", number = "", amount = "")
                }
            }
            .onFailure { error ->
                viewModel.selectionState.update { it.copy(isLoading = false, successMessage = null, errorMessage = error.message ?: "Failed to place bet") }
            }
    }

    fun refreshGames(viewModel: StarlineViewModel) = viewModel.loadGames()
}
