/*
 * Holds one BidUiState flow that every market bet screen reads and that the slip also writes. init
 * fills in the market, the betting limits, the balance and which sessions are open, then
 * recomputes amountState. Stakes come from the keypad (amounts), the slip rows (betDetails) or a
 * typed sangam (inputText). Each submit path calls start(), sends one batch under a fresh UUID and
 * hands the result to finish. On success finish clears the sent stakes, updates the balance and
 * raises a dialog event; on failure it keeps them and raises a snack.
 */
package com.dorvatec.sattamatka.ui.screens.bid

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bid.compose.BidSubmitFailure
import app.bid.compose.BidSubmitSuccess
import app.bid.compose.InsufficientBalance
import app.bid.compose.MaxBetAmount
import app.bid.compose.MinBetAmount
import balance.BalanceUpdater
import bidui.ShowDialog
import bidui.ShowSnack
import com.dorvatec.sattamatka.data.remote.dto.BetBatchResponse
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import com.dorvatec.sattamatka.data.remote.dto.PlaceSangamBatchRequest
import com.dorvatec.sattamatka.data.remote.dto.SangamBidEntry
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiResult
import com.dorvatec.sattamatka.util.ApiSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.MarketRepository
import repository.SettingsRepository
import transactions.BidRepository
import transactions.WalletRepository

/**
 * The market bet screens' model (single digit, bulk, jodi, panna, sangam, bid entry): loads the market's
 * open sessions, the betting limits and the balance, checks the stakes and sends them as one batch.
 */
@HiltViewModel
class BidViewModel @Inject constructor(
    private val bidRepository: BidRepository,
    private val marketRepository: MarketRepository,
    private val settingsRepository: SettingsRepository,
    private val walletRepository: WalletRepository,
    private val balanceUpdater: BalanceUpdater
) : ViewModel() {

    /**
     * Public and mutable: BetSlip updates betDetails and totalBetAmount through it directly.
     */
    val uiStateFlow = MutableStateFlow(BidUiState())
    val uiState: StateFlow<BidUiState> = uiStateFlow.asStateFlow()

    fun init(marketId: Long, marketName: String) {
        uiStateFlow.update { it.copy(marketId = marketId, marketName = marketName) }
        // Config, balance and markets are fetched in turn in one coroutine. A config that is not
        // ApiSuccess keeps the default limits, and a market missing from the list leaves both
        // sessions closed.
        viewModelScope.launch {
            val betting = (settingsRepository.getAppConfig() as? ApiSuccess)?.data?.betting
            if (betting != null) {
                uiStateFlow.update { it.copy(bettingEnabled = betting.enabled, minAmount = betting.minAmount, maxAmount = betting.maxAmount) }
            }
            walletRepository.getBalance().onSuccess { balance -> uiStateFlow.update { it.copy(balance = balance) } }
            marketRepository.refreshMarkets().onSuccess { markets ->
                markets.firstOrNull { it.id == marketId }?.let { market ->
                    val open = market.canBetOpen && !market.marketClosed
                    val close = market.canBetClose && !market.marketClosed
                    // OPEN is chosen when open betting is allowed or when neither session is: open
                    // false and close true gives CLOSE, while both false gives OPEN.
                    uiStateFlow.update { it.copy(openAllowed = open, closeAllowed = close, sessionStatus = if (open || !close) "OPEN" else "CLOSE") }
                }
            }
            // Runs last because the limits and balance just loaded change the check's result.
            uiStateFlow.update { it.copy(amountState = checkAmounts(it)) }
        }
    }

    fun setSession(session: String) = uiStateFlow.update { it.copy(sessionStatus = session) }

    /** The keypad's amount for one digit; an empty amount takes the digit off the slip. */
    fun updateAmount(digit: Int, amount: String) = uiStateFlow.update { old ->
        val amounts = if (amount.isBlank()) old.amounts - digit else old.amounts + (digit to amount.trim())
        // The check runs on the new map, so amountState follows each change of the amounts.
        old.copy(amounts = amounts).let { it.copy(amountState = checkAmounts(it)) }
    }

    /**
     * Returns the first problem in a fixed order: betting off, then any amount that is not a
     * positive number, then one below the minimum, then one above the maximum, then a total over
     * the balance; null means the stakes may go. With a minimum of 10, an amount of 5 gives
     * MinBetAmount(10). Amounts of 100 and 50 against a balance of 120 give
     * InsufficientBalance(150, 120).
     */
    private fun checkAmounts(state: BidUiState): BidAmountState? {
        if (!state.bettingEnabled) return BidAmountState.Disabled
        val values = state.amounts.values.map { it.toDoubleOrNull() }
        if (values.any { it == null || it <= 0 }) return BidAmountState.InvalidAmounts
        val amounts = values.filterNotNull()
        amounts.firstOrNull { it < state.minAmount }?.let { return MinBetAmount(state.minAmount) }
        amounts.firstOrNull { it > state.maxAmount }?.let { return MaxBetAmount(state.maxAmount) }
        val total = amounts.sum()
        return if (total > state.balance) InsufficientBalance(total, state.balance) else null
    }

    /** Sends the keypad's digits as one single-digit batch in the chosen session. */
    fun submit() {
        val state = uiStateFlow.value
        send(state.sessionStatus, "SINGLE_DIGIT", state.amounts.map { (digit, amount) -> BidEntry(digit.toString(), amount.toDouble()) })
    }

    /** Sends the slip's rows of the chosen session as one batch of gameType. */
    fun submitBets(gameType: String) {
        val state = uiStateFlow.value
        // Only the rows of the current session go out; a row whose points don't parse is sent as
        // 0.0.
        send(state.sessionStatus, gameType, state.betDetails.filter { it.session == state.sessionStatus }
            .map { BidEntry(it.number, it.points.toDoubleOrNull() ?: 0.0) })
    }

    /** Sends one bid. */
    fun placeBid(number: String, amount: Long, session: String, gameType: String) =
        send(session, gameType, listOf(BidEntry(number, amount.toDouble())))

    fun placeBet(number: String, amount: Long, session: String, gameType: String) = placeBid(number, amount, session, gameType)

    fun removeBid(id: String, session: String) = uiStateFlow.update { old ->
        val rows = old.betDetails.filterNot { it.id.toString() == id && (session.isEmpty() || it.session == session) }
        old.copy(betDetails = rows, totalBetAmount = rows.sumOf { it.points.toDoubleOrNull() ?: 0.0 })
    }

    /**
     * The sangam number as typed: a half sangam is the open digit and the close panna (4 digits), a full
     * sangam the open panna and the close panna (6 digits).
     */
    fun onBidChanged(value: Int) = uiStateFlow.update {
        val text = value.toString()
        // Accepts any text of 4 or 6 digits, such as 1234 or 123456.
        it.copy(inputText = text, isInputValid = text.length == 4 || text.length == 6)
    }

    /** Sends the typed sangam with its amount. */
    fun submitSangam(sangamType: String, amount: Double) {
        val state = uiStateFlow.value
        val number = state.inputText
        val full = sangamType == "FULL_SANGAM"
        // Full: 123456 splits into open panna 123 and close panna 456. Half: 1234 gives open digit
        // 1 and close panna 234.
        val bid = if (full) SangamBidEntry(openPanna = number.take(3), closePanna = number.drop(3), amount = amount)
        else SangamBidEntry(openDigit = number.take(1).toInt(), closePanna = number.drop(1), amount = amount)
        start()
        viewModelScope.launch {
            // placeBatch returns an envelope rather than an ApiResult. Success with data becomes
            // ApiSuccess; anything else, or a thrown exception, becomes ApiError with its message
            // or "Network error".
            val outcome = try {
                val envelope = bidRepository.placeBatch(PlaceSangamBatchRequest(UUID.randomUUID().toString(), state.marketId, sangamType, listOf(bid)))
                val data = envelope.data
                if (envelope.success && data != null) ApiSuccess(data) else ApiError(envelope.message)
            } catch (e: Exception) {
                ApiError(e.message ?: "Network error")
            }
            finish(outcome, null)
        }
    }

    private fun send(session: String, gameType: String, bids: List<BidEntry>) {
        val marketId = uiStateFlow.value.marketId
        start()
        // The session goes to finish so that, on success, only that session's rows leave the slip.
        viewModelScope.launch { finish(bidRepository.submitBidBatch(UUID.randomUUID().toString(), marketId, session, gameType, bids), session) }
    }

    /**
     * Resetting submitResult to null means each new outcome changes the key of the screens'
     * LaunchedEffect.
     */
    private fun start() = uiStateFlow.update { it.copy(isSubmitting = true, submitResult = null) }

    /** A placed batch takes its stakes off the keypad and its session's rows off the slip (all rows for a sangam, session null). */
    private fun finish(outcome: ApiResult<BetBatchResponse>, session: String?) {
        when (outcome) {
            is ApiSuccess -> {
                val balance = outcome.data.updatedWalletBalance
                // The new balance goes to balanceUpdater as well as into this state.
                balanceUpdater.update(balance)
                uiStateFlow.update {
                    // Keeps the rows of other sessions; with session null the condition is false
                    // for every row, so none remain.
                    val rows = it.betDetails.filter { row -> session != null && row.session != session }
                    it.copy(isSubmitting = false, balance = balance, amounts = emptyMap(), amountState = null,
                        betDetails = rows, totalBetAmount = rows.sumOf { row -> row.points.toDoubleOrNull() ?: 0.0 },
                        inputText = "", isInputValid = false,
                        submitResult = BidSubmitSuccess(balance), event = ShowDialog("Bets placed", outcome.data.message))
                }
            }
            is ApiError -> uiStateFlow.update {
                // The stakes stay as they were so they can be sent again.
                it.copy(isSubmitting = false, submitResult = BidSubmitFailure(outcome.message), event = ShowSnack(outcome.message))
            }
        }
    }

    /**
     * Both dismiss methods reset the event to Idle and leave submitResult as it is.
     */
    fun dismissDialog() = uiStateFlow.update { it.copy(event = BidEvent.Idle) }

    fun dismissSnack() = uiStateFlow.update { it.copy(event = BidEvent.Idle) }
}
