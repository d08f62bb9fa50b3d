package com.dorvatec.sattamatka.ui.screens.bid

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import betting.HalfSangamBid
import betting.SangamType
import com.dorvatec.sattamatka.data.remote.dto.SangamBidEntry
import kotlinx.coroutines.launch
import transactions.BidRepository

/** Half sangam: bids of one type (digit with panna) collected and sent as one batch (halfSangamSubmitJob). */
class HalfSangamViewModel(val repository: BidRepository) : ViewModel() {
    var uiState by mutableStateOf(HalfSangamState())
        private set

    fun currentState(): HalfSangamState = uiState

    fun updateState(state: HalfSangamState) {
        uiState = state
    }

    fun init(marketId: Long, marketName: String) = updateState(currentState().copy(marketId = marketId, marketName = marketName))

    /** A new type drops the bids of the other one. */
    fun setType(type: SangamType) {
        if (type != currentState().sangamType) updateState(currentState().copy(sangamType = type, bids = emptyList()))
    }

    /** Adds a bid; the message why it can't be added, else null. */
    fun addBid(digit: String, panna: String, points: String): String? {
        val amount = points.toDoubleOrNull()
        return when {
            digit.length != 1 || !digit[0].isDigit() -> "Enter a digit (0-9)"
            panna.length != 3 || !panna.all { it.isDigit() } -> "Enter a panna (3 digits)"
            amount == null || amount <= 0 -> "Enter valid points"
            else -> {
                updateState(currentState().copy(bids = currentState().bids + HalfSangamBid(digit[0] - '0', panna, amount)))
                null
            }
        }
    }

    /** Type A: open digit with close panna; type B: open panna with close digit. */
    fun toSangamBidEntry(bid: HalfSangamBid): SangamBidEntry = when (currentState().sangamType) {
        SangamType.TYPE_A -> SangamBidEntry(openDigit = bid.digit, closePanna = bid.panna, amount = bid.amount)
        SangamType.TYPE_B -> SangamBidEntry(openPanna = bid.panna, closeDigit = bid.digit, amount = bid.amount)
    }

    fun submit() {
        viewModelScope.launch { halfSangamSubmitJob(this@HalfSangamViewModel) }
    }

    fun clearSubmitResult() = updateState(currentState().copy(submitResult = HalfSangamResult.Idle))
}
