/*
 * Maps a numeric action code to one screen callback on StarlineViewModel. Code 0 checks the
 * current selection step by step and writes the first problem it finds into selectionState's
 * errorMessage. If every check passes, it sets loading, clears the error and passes the bet to
 * StarlineBetOrchestrator.placeBet on the IO dispatcher. Code 1 clears the error and refreshes
 * games on IO, code 2 reloads games, and every other code submits the bet.
 */
package app.starline.bet

import com.dorvatec.sattamatka.data.starline.dto.StarlineTimeSlotResponse
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

// One callback class shared by several screen actions; `action` selects which one runs.
class PlaceBetAction(val viewModel: StarlineViewModel, val action: Int) : () -> Unit {
    override fun invoke() {

        when (action) {
            0 -> {
                // The state is read once here, so all the checks and the later placeBet call see
                // this same snapshot, even if the selection changes in the meantime.
                val state = viewModel.selectionState.value
                val slot: StarlineTimeSlotResponse? = state.selectedSlot
                // The checks run in order and stop at the first failure, so a missing slot is
                // reported ahead of an empty number or an empty amount.
                when {
                    slot == null -> {
                        // The update copies the state with only errorMessage replaced, so the rest
                        // of the selection stays as it was.
                        viewModel.selectionState.update { it.copy(errorMessage = "Please select a time slot") }
                    }
                    slot.gameId == 0L -> {
                        viewModel.selectionState.update {
                            it.copy(
                                errorMessage = "Invalid slot - missing game ID"
                            )
                        }
                    }
                    state.number.isEmpty() -> {
                        viewModel.selectionState.update { it.copy(errorMessage = "Please enter a number") }
                    }
                    state.amount.isEmpty() -> {
                        viewModel.selectionState.update { it.copy(errorMessage = "Please enter amount") }
                    }
                    else -> {
                        // Text that does not parse, such as "abc", gives null and gets the
                        // minimum-amount message.
                        val amount = state.amount.toDoubleOrNull()
                        when {
                            // Both bounds are inclusive: 10 and 10000 pass, while 9.99 and
                            // 10000.01 fail.
                            amount == null || amount < 10 -> {
                                viewModel.selectionState.update { it.copy(errorMessage = "Minimum bet amount is ₹10") }
                            }
                            amount > 10000 -> {
                                viewModel.selectionState.update { it.copy(errorMessage = "Maximum bet amount is ₹10,000") }
                            }
                            // The balance comes from gamesState, not the wallet. An amount of 500
                            // against a balance of 300 fails here, and the message shows ₹300.00.
                            amount > viewModel.gamesState.value.balance -> {
                                viewModel.selectionState.update {
                                    it.copy(
                                        errorMessage = "Insufficient balance. Available: ₹${"%,.2f".format(viewModel.gamesState.value.balance)}"
                                    )
                                }
                            }
                            else -> {
                                // A single digit needs exactly one character and each panna type
                                // exactly three, so "12" fails for SINGLE_PANNA. Any other bet
                                // type never passes. Only the length is checked, not the
                                // characters.
                                val isValidNumber = when (state.betType) {
                                    "SINGLE_DIGIT" -> state.number.length == 1
                                    "SINGLE_PANNA", "DOUBLE_PANNA", "TRIPLE_PANNA" -> state.number.length == 3
                                    else -> false
                                }
                                when {
                                    !isValidNumber -> {
                                        viewModel.selectionState.update {
                                            it.copy(
                                                errorMessage = "Invalid number format for ${state.betType}"
                                            )
                                        }
                                    }
                                    else -> {
                                        // Loading is switched on before placeBet runs, and this
                                        // callback does not switch it off again.
                                        viewModel.viewModelScope.launch(Dispatchers.IO) {
                                            viewModel.setLoading(true)
                                            viewModel.setError(null)

                                            StarlineBetOrchestrator.placeBet(
                                                viewModel = viewModel,
                                                state = state,
                                                slot = slot,
                                                amount = amount
                                            )
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            1 -> {
                viewModel.viewModelScope.launch(Dispatchers.IO) {
                    viewModel.clearError()
                    StarlineBetOrchestrator.refreshGames(viewModel)
                }
            }
            2 -> {
                viewModel.loadGames()
            }
            // Code 3 and every unlisted code both call submitBet(true).
            3 -> {
                viewModel.submitBet(true)
            }

            else -> {
                viewModel.submitBet(true)
            }
        }
    }
}
