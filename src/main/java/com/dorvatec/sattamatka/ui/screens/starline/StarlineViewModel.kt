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

// ─── StarlineViewModel ────────────────────────────────────────────────────────

@HiltViewModel
class StarlineViewModel @Inject constructor(
    private val starlineRepository: StarlineRepository,
    private val walletManager: BalanceUpdater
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
        viewModelScope.launch { observeWallet() }
    }

    fun loadGames() {
        // Runs on Dispatchers.IO. MutableStateFlow values may be set from any thread.
        viewModelScope.launch(Dispatchers.IO) { fetchStarlineGames() }
    }

    fun clearSelection() {
        // Only the game choice is cleared. The entered amount is kept.
        _selection.update { it.copy(selectedBetType = null, selectedDisplayName = null) }
    }

    /** Accepts digits only; any other input is ignored. */
    fun setAmount(amount: String) {
        // An empty string has no non-digit, so it passes and clears the amount. Any accepted
        // amount also clears selectedDisplayName.
        if (amount.any { !it.isDigit() }) return
        _selection.update { it.copy(selectedDisplayName = null, amount = amount) }
    }

    /** Updates the payout multiplier for the selected game. */
    fun updatePayout() {
        val sel = _selection.value
        val selected = _games.value.games.firstOrNull { it.betType == sel.selectedBetType }
        // payoutMultiplier wins over multiplier. With no selection or no matching game, the value
        // is 0.0.
        val mult = selected?.payoutMultiplier ?: selected?.multiplier ?: 0.0
        _selection.update { it.copy(payoutMultiplier = mult) }
    }

    fun submitBet(alreadyConfirmed: Boolean) {
        if (alreadyConfirmed) {
            // A confirmed submit is marked submitted and its old errors cleared before the
            // canSubmit check below. The check is then skipped for it.
            _bet.update { it.copy(isSubmitted = true, submitErrors = emptyList()) }
        }

        // Read after the update above, so placeBet gets the state with isSubmitted already set.
        val current = _bet.value
        if (!current.canSubmit && !alreadyConfirmed) return

        viewModelScope.launch(Dispatchers.IO) { placeBet(current, alreadyConfirmed) }
    }
}
