/*
 * Drives the Starline bet screen through three state flows: the available games with the wallet
 * balance, the current selection and amount, and the submit status. A fourth flow holds the paged
 * bet history. Games are fetched on the IO dispatcher, and the balance is copied in from the
 * wallet manager whenever it changes. The selection and games flows are also exposed as mutable,
 * so PlaceBetAction can read and change them directly when a bet is placed.
 */
package com.dorvatec.sattamatka.ui.screens.starline

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import starlinedata.StarlineRepository
import starlinestate.StarlineBetState
import app.starline.bet.StarlineBetUiState
import app.starline.bet.UserWallet
import balance.BalanceUpdater
import app.starline.StarlineState
import app.starline.bet.PlaceBetAction

// ─── StarlineViewModel ────────────────────────────────────────────────────────

@HiltViewModel
class StarlineViewModel @Inject constructor(
    val starlineRepository: StarlineRepository,
    val walletManager: BalanceUpdater
) : ViewModel() {

    // ── Available games ───────────────────────────────────────────────────────

    private val _games = MutableStateFlow(UserWallet())
    val games: StateFlow<UserWallet> = _games.asStateFlow()

    // ── Selection/amount ──────────────────────────────────────────────────────

    private val _selection = MutableStateFlow(StarlineBetUiState())
    val selection: StateFlow<StarlineBetUiState> = _selection.asStateFlow()

    // ── Submit state ──────────────────────────────────────────────────────────

    private val _bet = MutableStateFlow(StarlineBetState())
    val bet: StateFlow<StarlineBetState> = _bet.asStateFlow()

    init {
        loadGames()
        // Collecting never ends while the wallet flow is open, so it gets its own coroutine after
        // the games load starts.
        viewModelScope.launch { observeWallet() }
    }

    fun loadGames() {
        viewModelScope.launch(Dispatchers.IO) { fetchStarlineGames() }
    }

    fun clearSelection() {
        _selection.update { it.copy(selectedBetType = null, selectedDisplayName = null) }
    }

    /** Accepts digits only; any other input is ignored. */
    fun setAmount(amount: String) {
        // An empty string has no non-digit, so it passes and clears the amount. Any accepted
        // amount replaces the one before; the chosen game stays.
        if (amount.any { !it.isDigit() }) return
        _selection.update { it.copy(amount = amount) }
    }

    /** Updates the payout multiplier for the selected game. */
    fun updatePayout() {
        val sel = _selection.value
        val selected = _games.value.games.firstOrNull { it.betType == sel.selectedBetType }
        // A game's payoutMultiplier wins over its multiplier. No selection, no matching betType,
        // or neither value gives 0.0.
        val mult = selected?.payoutMultiplier ?: selected?.multiplier ?: 0.0
        _selection.update { it.copy(payoutMultiplier = mult) }
    }

    fun submitBet(alreadyConfirmed: Boolean) {
        if (alreadyConfirmed) {
            // A confirmed submit marks the bet submitted and clears earlier errors first. current
            // is read after this, so it already holds those changes.
            _bet.update { it.copy(isSubmitted = true, submitErrors = emptyList()) }
        }

        val current = _bet.value
        // Unconfirmed submits go ahead only while canSubmit holds; confirmed ones always go ahead.
        if (!current.canSubmit && !alreadyConfirmed) return

        viewModelScope.launch(Dispatchers.IO) { placeBet(current, alreadyConfirmed) }
    }

    // ── For the bet screen's actions (PlaceBetAction, StarlineBetOrchestrator) ──

    val selectionState: MutableStateFlow<StarlineBetUiState> get() = _selection
    val gamesState: MutableStateFlow<UserWallet> get() = _games

    fun setLoading(loading: Boolean) = _selection.update { it.copy(isLoading = loading) }

    /**
     * Setting an error also clears any success message, so this method never leaves both set.
     */
    fun setError(message: String?) = _selection.update { it.copy(errorMessage = message, successMessage = null) }

    fun clearError() = setError(null)

    /** The games' slots, each game's bet types taken from its slots' payout rates. */
    private suspend fun fetchStarlineGames() {
        _games.update { it.copy(isLoading = true, error = null) }
        starlineRepository.getGames()
            .onSuccess { games ->
                val slots = games.flatMap { it.slots }
                // Slots from every game are flattened into one list. The game list comes only from
                // the first slot's payout rates, or is empty when there is no slot.
                _games.update { it.copy(isLoading = false, slots = slots, games = slots.firstOrNull()?.payoutRates.orEmpty()) }
            }
            .onFailure { error -> _games.update { it.copy(isLoading = false, error = error.message ?: "Failed to load games") } }
    }

    private suspend fun observeWallet() {
        walletManager.walletState.collect { wallet -> _games.update { it.copy(balance = wallet.balance) } }
    }

    /** The slip holds the one bet being chosen; a confirmed submit places it as the place-bet button does. */
    private fun placeBet(state: StarlineBetState, confirmed: Boolean) {
        // Repeats the check from submitBet on the captured state, then runs PlaceBetAction, which
        // works on this ViewModel's flows.
        if (confirmed || state.canSubmit) PlaceBetAction(this, 0).invoke()
    }

    // ── Bet history ───────────────────────────────────────────────────────────

    private val _history = MutableStateFlow(StarlineState())
    val history: StateFlow<StarlineState> = _history.asStateFlow()

    /** Fetches the history's first page again. */
    fun loadHistory() = fetchHistory(0)

    /**
     * A failed load leaves page unchanged, so the next call asks again for the page after the last
     * one that loaded.
     */
    fun loadMoreHistory() = fetchHistory(_history.value.page + 1)

    private fun fetchHistory(page: Int) {
        _history.update { it.copy(isLoading = true, error = null) }
        viewModelScope.launch {
            starlineRepository.getHistory(page, HISTORY_PAGE_SIZE)
                .onSuccess { result ->
                    _history.update {
                        // Page 0 replaces the list and later pages are appended. More pages remain
                        // while the result is not marked last.
                        StarlineState(if (page == 0) result.content else it.items + result.content, page, !result.last, false)
                    }
                }
                .onFailure { error -> _history.update { it.copy(isLoading = false, error = error.message ?: "Failed to load history") } }
        }
    }

    private companion object {
        const val HISTORY_PAGE_SIZE = 20
    }
}
