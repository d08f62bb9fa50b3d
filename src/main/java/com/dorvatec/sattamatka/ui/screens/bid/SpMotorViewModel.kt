package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bid.compose.FilterSpNumbers
import balance.BalanceUpdater
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import repository.MarketRepository
import transactions.BidRepository

/**
 * SP motor: the digits typed pick the single pannas of their anks (FilterSpNumbers), each with the
 * points typed; the pannas go out as one SINGLE_PANNA batch for the chosen session.
 */
class SpMotorViewModel(
    private val repository: BidRepository,
    private val balanceUpdater: BalanceUpdater,
    private val marketRepository: MarketRepository
) : ViewModel() {
    var uiState by mutableStateOf(SpMotorBetState())
        private set

    fun currentState(): SpMotorBetState = uiState

    fun updateState(state: SpMotorBetState) {
        uiState = state
    }

    /** Takes the market, the sessions it still takes bets for, and follows the wallet balance. */
    fun init(marketId: Long, marketName: String) {
        updateState(currentState().copy(marketId = marketId, marketName = marketName))
        viewModelScope.launch {
            balanceUpdater.walletState.collect { updateState(currentState().copy(balance = it.balance)) }
        }
        viewModelScope.launch {
            val market = marketRepository.refreshMarkets().getOrNull()?.firstOrNull { it.id == marketId } ?: return@launch
            val session = if (market.canBetOpen) "OPEN" else "CLOSE"
            updateState(currentState().copy(openAllowed = market.canBetOpen, closeAllowed = market.canBetClose, session = session))
        }
    }

    fun selectSession(session: String) = updateState(currentState().copy(session = session))

    fun setDigits(text: String) = updateState(currentState().copy(digits = text))

    fun setPoints(text: String) = updateState(currentState().copy(points = text))

    /** Adds the single pannas of [digits] not added yet, each with [points]. */
    suspend fun addPannas(state: SpMotorBetState, digits: List<Int>, points: Double) {
        @Suppress("UNCHECKED_CAST")
        val search = FilterSpNumbers(this, digits, state, null) as suspend CoroutineScope.() -> List<String>
        val numbers = withContext(Dispatchers.Default, search)
        val current = currentState()
        updateState(current.copy(
            bets = current.bets + numbers.map { BidEntry(it, points) },
            selectedNumbers = current.selectedNumbers + numbers,
            isAutoDrawLoading = false
        ))
    }

    fun clearResult() = updateState(currentState().copy(resultMessage = null))

    /** Sends the pannas as one batch; on success the balance is pushed and the pannas cleared. */
    fun submit() {
        val state = currentState()
        if (state.bets.isEmpty() || state.isSubmitting) return
        updateState(state.copy(isSubmitting = true, resultMessage = null))
        viewModelScope.launch {
            when (val res = repository.submitBidBatch(UUID.randomUUID().toString(), state.marketId, state.session, "SINGLE_PANNA", state.bets)) {
                is ApiSuccess -> {
                    balanceUpdater.update(res.data.updatedWalletBalance)
                    updateState(currentState().copy(isSubmitting = false, bets = emptyList(), selectedNumbers = emptySet(),
                        resultMessage = "Bets placed • Balance ₹${res.data.updatedWalletBalance}"))
                }
                is ApiError -> updateState(currentState().copy(isSubmitting = false, resultMessage = res.message))
            }
        }
    }
}
