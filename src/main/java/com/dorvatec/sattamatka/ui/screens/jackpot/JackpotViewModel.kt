/*
 * Drives the jackpot screens through three state flows: one for the market and its load status,
 * one for the wallet balance and one for the bet form, plus separate flows for bet history. A
 * one-off config sync and a long-running observer of jackpot game types both fill the market
 * state, and another collector copies that market into the bet form. Placing a bet validates the
 * form locally, calls the repository, and pushes the returned balance to both the wallet state and
 * the shared balance updater.
 */
package com.dorvatec.sattamatka.ui.screens.jackpot

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import jackpotstate.BetFormState
import jackpotstate.JackpotUiState
import jackpotstate.WalletUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.JackpotRepository
import transactions.WalletRepository
import balance.BalanceUpdater
import app.loading.BidListState
import com.dorvatec.sattamatka.domain.model.JackpotBet
import kotlinx.coroutines.flow.StateFlow

@HiltViewModel
class JackpotViewModel @Inject constructor(
    private val jackpotRepository: JackpotRepository,
    private val walletRepository: WalletRepository,
    private val walletManager: BalanceUpdater
) : ViewModel() {

    private val mutableWalletState = MutableStateFlow(WalletUiState())
    val walletState = mutableWalletState.asStateFlow()

    private val mutableBetState = MutableStateFlow(BetFormState())
    val betState = mutableBetState.asStateFlow()

    private val mutableState = MutableStateFlow(JackpotUiState())
    val jackpotState = mutableState.asStateFlow()

    init {
        // refreshJackpotMarket and observeJackpotMarket both write market and errorMessage, so
        // whichever finishes last decides what the screen shows.
        refreshJackpotMarket()
        viewModelScope.launch { observeJackpotMarket() }
        loadWalletBalance()
        viewModelScope.launch { observeBetState() }
    }

    private suspend fun observeBetState() {
        // Copies each market change into the bet form, because placeBet reads only the form state.
        jackpotState.collectLatest { state ->
            mutableBetState.update { it.copy(market = state.market) }
        }
    }

    fun resetBetForm() {
        // Clears only the messages; the digits, amount, bet type and market stay as they are.
        mutableBetState.update { it.copy(successMessage = null, error = null) }
    }

    private suspend fun observeJackpotMarket() {
        // Use the first jackpot game type
        jackpotRepository.getGameTypes().collect { gameTypes ->
            val jackpotGame = gameTypes.firstOrNull()
            // Each emission of game types triggers a new market fetch for the first entry. An
            // empty list shows a configuration error instead of leaving the screen loading.
            if (jackpotGame != null) {
                // Now get the market for this game type
                val result = jackpotRepository.getJackpotMarket(jackpotGame.id)
                result.onSuccess { marketInfo ->
                    mutableState.update { it.copy(isLoading = false, market = marketInfo, errorMessage = null) }
                }.onFailure { error ->
                    mutableState.update { it.copy(isLoading = false, errorMessage = error.message ?: "Failed to load market") }
                }
            } else {
                mutableState.update { it.copy(isLoading = false, errorMessage = "No jackpot configurations found") }
            }
        }
    }

    fun refreshJackpotMarket() {
        viewModelScope.launch {
            // Setting loading and clearing old errors first means a retry replaces any earlier
            // failure message.
            mutableState.update { it.copy(isLoading = true, errorMessage = null) }
            
            // First sync the configurations
            val syncResult = jackpotRepository.syncJackpotConfig()
            if (syncResult.isFailure) {
                 mutableState.update { it.copy(isLoading = false, errorMessage = syncResult.exceptionOrNull()?.message) }
                 return@launch
            }
            
            // Then fetch the market for the default game type
            val gameTypeId = "jackpot"
            // This uses the fixed id "jackpot", while the observer uses the id of the first synced
            // game type.
            val result = jackpotRepository.getJackpotMarket(gameTypeId)
            
            result.onSuccess { market ->
                mutableState.update { it.copy(market = market, isLoading = false) }
            }.onFailure { error ->
                mutableState.update { it.copy(isLoading = false, errorMessage = error.message) }
            }
        }
    }

    fun loadWalletBalance() {
        viewModelScope.launch { fetchWalletBalance() }
    }

    private suspend fun fetchWalletBalance() {
        // On failure the whole wallet state is replaced, so the previous balance is dropped in
        // favour of WalletUiState's default.
        walletRepository.getBalance()
            .onSuccess { balance ->
                mutableWalletState.value = WalletUiState(balance = balance, isLoading = false)
                walletManager.updateBalance(balance)
            }
            .onFailure { error ->
                mutableWalletState.value = WalletUiState(
                    isLoading = false,
                    error = error.message ?: "Failed to fetch wallet balance"
                )
            }
    }

    /**
     * Runs the checks in order and stops at the first failure, writing its message to the form
     * error. The order is: digits present, amount parses and is positive, amount from 10 to 10000,
     * amount within the stored balance, then digit count for the JODI and SINGLE types. For
     * example, "5" fails the minimum, "15000" fails the maximum, and "500" fails against a balance
     * of 300.
     */
    fun placeBet() {
        val currentState = mutableBetState.value
        // If no market has loaded yet, the call does nothing and shows no error.
        val market = currentState.market ?: return
        val amount = currentState.betAmount.toDoubleOrNull()
        val digits = currentState.selectedDigits

        if (digits.isEmpty()) {
            mutableBetState.update { it.copy(error = "Please enter a number") }
            return
        }

        if (amount == null || amount <= 0) {
            mutableBetState.update { it.copy(error = "Please enter a valid amount") }
            return
        }

        if (amount < 10) {
            mutableBetState.update { it.copy(error = "Minimum bet amount is ₹10") }
            return
        }

        if (amount > 10000) {
            mutableBetState.update { it.copy(error = "Maximum bet amount is ₹10,000") }
            return
        }

        // Uses the balance last stored in the wallet state, not a fresh fetch.
        val currentBalance = mutableWalletState.value.balance
        if (amount > currentBalance) {
            mutableBetState.update { it.copy(error = "Insufficient wallet balance. Available: ₹${String.format("%,.2f", currentBalance)}") }
            return
        }

        if (currentState.selectedBetType == "JODI" && digits.length != 2) {
            mutableBetState.update { it.copy(error = "Jodi must be 2 digits (00-99)") }
            return
        }
        
        // Any type starting with SINGLE needs exactly one digit; types other than JODI and SINGLE
        // get no length check.
        if (currentState.selectedBetType.startsWith("SINGLE") && digits.length != 1) {
            mutableBetState.update { it.copy(error = "Single digit must be 1 digit (0-9)") }
            return
        }

        viewModelScope.launch {
            mutableBetState.update { it.copy(isLoading = true, error = null, successMessage = null) }
            
            val result = jackpotRepository.placeBet(
                marketId = market.marketId,
                betType = currentState.selectedBetType,
                digits = digits,
                amount = amount
            )

            // After success the digits and amount are cleared but the bet type is kept, so the
            // next bet starts with the same type.
            result.onSuccess { newBalance ->
                walletManager.updateBalance(newBalance)
                mutableWalletState.update { it.copy(balance = newBalance) }
                 mutableBetState.update { 
                    it.copy(
                        isLoading = false, 
                        successMessage = "Bet placed successfully! New Balance: ₹${String.format("%,.2f", newBalance)}",
                        selectedDigits = "",
                        betAmount = ""
                    ) 
                }
            }.onFailure { error ->
                mutableBetState.update { it.copy(isLoading = false, error = error.message) }
            }
        }
    }

    /**
     * Stores the values exactly as typed; they are checked only in placeBet.
     */
    fun updateBetInput(digit: String, amount: String) {
        mutableBetState.update { it.copy(
            selectedDigits = digit,
            betAmount = amount
        ) }
    }

    fun selectBetType(betType: String) {
        mutableBetState.update { it.copy(selectedBetType = betType) }
    }

    /** The jackpot games the dashboard lists (from the last config sync). */
    val marketList: StateFlow<BidListState> get() = jackpotRepository.markets

    private val mutableHistory = MutableStateFlow<List<JackpotBet>?>(null)
    /** The newest bets; null until fetched. */
    val history = mutableHistory.asStateFlow()
    private val mutableHistoryError = MutableStateFlow<String?>(null)
    val historyError = mutableHistoryError.asStateFlow()

    fun loadHistory() {
        viewModelScope.launch {
            // Calls getHistory with 0 and 50 and replaces the history with the returned bets. A
            // failure sets only historyError and keeps any earlier list.
            jackpotRepository.getHistory(0, 50)
                .onSuccess { mutableHistory.value = it.bets; mutableHistoryError.value = null }
                .onFailure { mutableHistoryError.value = it.message ?: "Failed to load history" }
        }
    }
}
