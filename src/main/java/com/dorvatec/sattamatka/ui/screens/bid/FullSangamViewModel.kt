package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import betting.FullSangamBid
import kotlinx.coroutines.launch
import transactions.BidRepository

/** Full sangam: open panna with close panna bids, sent as one batch (fullSangamSubmitJob). */
class FullSangamViewModel(val repository: BidRepository) : ViewModel() {
    var uiState by mutableStateOf(FullSangamState())
        private set

    fun currentState(): FullSangamState = uiState

    fun updateState(state: FullSangamState) {
        uiState = state
    }

    fun init(marketId: Long, marketName: String) = updateState(currentState().copy(marketId = marketId, marketName = marketName))

    /** Adds a bid; the message why it can't be added, else null. */
    fun addBid(openPanna: String, closePanna: String, points: String): String? {
        val amount = points.toDoubleOrNull()
        return when {
            !isPanna(openPanna) -> "Enter the open panna (3 digits)"
            !isPanna(closePanna) -> "Enter the close panna (3 digits)"
            amount == null || amount <= 0 -> "Enter valid points"
            else -> {
                updateState(currentState().copy(bids = currentState().bids + FullSangamBid(openPanna, closePanna, amount)))
                null
            }
        }
    }

    /** Sends the bids, unless there are none or a batch is on its way. */
    fun submit() {
        val state = currentState()
        if (state.bids.isEmpty() || state.isSubmitting) return
        viewModelScope.launch { fullSangamSubmitJob(this@FullSangamViewModel) }
    }

    fun clearSubmitResult() = updateState(currentState().copy(submitResult = FullSangamResult.Idle))

    private fun isPanna(text: String) = text.length == 3 && text.all { it.isDigit() }
}
