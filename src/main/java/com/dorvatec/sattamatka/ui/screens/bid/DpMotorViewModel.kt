package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bid.compose.DpBet
import balance.BalanceUpdater
import data.pannaChart
import kotlinx.coroutines.launch
import repository.MarketRepository
import transactions.BidRepository

/**
 * DP motor: each digit typed adds the nine double pannas of that ank with the points typed; the
 * batch goes out for the chosen session (doublePannaSubmitJob).
 */
class DpMotorViewModel(
    val repository: BidRepository,
    val balanceUpdater: BalanceUpdater,
    private val marketRepository: MarketRepository
) : ViewModel() {
    var uiState by mutableStateOf(DpMotorState())
        private set

    fun currentState(): DpMotorState = uiState

    fun updateState(state: DpMotorState) {
        uiState = state
    }

    /** Takes the market and asks the server which of its sessions still take bets. */
    fun loadGame(marketId: Long, marketName: String) {
        updateState(currentState().copy(marketId = marketId, marketName = marketName))
        viewModelScope.launch {
            val market = marketRepository.refreshMarkets().getOrNull()?.firstOrNull { it.id == marketId } ?: return@launch
            val session = if (market.canBetOpen) "OPEN" else "CLOSE"
            updateState(currentState().copy(openAllowed = market.canBetOpen, closeAllowed = market.canBetClose, session = session))
        }
    }

    fun selectSession(session: String) = updateState(currentState().copy(session = session))

    fun setDigits(text: String) {
        val digits = text.filter { it in '0'..'9' }
        updateState(currentState().copy(digitInput = digits, selectedSingleDigits = digits.map { it - '0' }.distinct()))
    }

    fun setPoints(text: String) = updateState(currentState().copy(pointsInput = text.filter { it in '0'..'9' }))

    /** Adds the double pannas of every digit typed with the points typed; a panna already added takes the new points. */
    fun addBets() {
        val state = currentState()
        val points = state.pointsInput.toDoubleOrNull() ?: return
        if (points <= 0 || state.selectedSingleDigits.isEmpty()) return
        val added = state.selectedSingleDigits.flatMap { DOUBLE_PANNAS[it].orEmpty() }.map { DpBet(it, points) }
        val entries = state.entries.filter { old -> added.none { it.number == old.number } } + added
        updateState(state.copy(entries = entries, digitInput = "", selectedSingleDigits = emptyList(), totalBetAmount = entries.sumOf { it.amount }))
    }

    fun removeBet(bet: DpBet) {
        val entries = currentState().entries - bet
        updateState(currentState().copy(entries = entries, totalBetAmount = entries.sumOf { it.amount }))
    }

    fun submit() {
        val state = currentState()
        if (state.entries.isEmpty() || state.result == BidResult.Submitting) return
        viewModelScope.launch { doublePannaSubmitJob(state, this@DpMotorViewModel) }
    }

    /** After a rejection: closes the dialog and asks again which sessions are open. */
    fun refresh() {
        clearSubmitResult()
        loadGame(currentState().marketId, currentState().marketName)
    }

    fun clearSubmitResult() = updateState(currentState().copy(result = BidResult.Idle))

    private companion object {
        val DOUBLE_PANNAS = pannaChart(2)
    }
}
