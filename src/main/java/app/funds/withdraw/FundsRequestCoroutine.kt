/*
 * Sends a withdrawal request using the FundsViewModel state flow. It marks loading, checks the
 * withdrawal timing window, builds payout details for the method from state, submits them, and
 * writes the outcome back. Every state write uses a compareAndSet retry loop, so a concurrent
 * change to the flow is never overwritten with a stale copy.
 */
package app.funds.withdraw

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess

suspend fun FundsRequestCoroutine(
    viewModel: FundsViewModel,
    method: String,
    amount: Double,
    requestId: String
) {
    val stateFlow = viewModel.uiState
    // Retries until the copy is written against an unchanged value, which is the same pattern
    // MutableStateFlow.update follows.
    while (true) {
        val value = stateFlow.value
        if (stateFlow.compareAndSet(value, value.copy(isLoading = true))) {
            break
        }
    }
    // A timing check that fails does not block the request. Only a successful reply with
    // canRequestNow false stops it and records the timing details.
    val apiResult = viewModel.repository.checkTiming(true)
    if (apiResult is ApiSuccess) {
        val withdrawTiming = apiResult.data
        if (!withdrawTiming.canRequestNow) {
            while (true) {
                val value = stateFlow.value
                if (stateFlow.compareAndSet(
                        value,
                        value.copy(
                            isLoading = false,
                            errorMessage = withdrawTiming.message,
                            withdrawTiming = TimingState(
                                timingDescription = withdrawTiming.timingDescription,
                                userMessage = withdrawTiming.message,
                                globallyEnabled = withdrawTiming.globallyEnabled
                            )
                        )
                    )
                ) {
                    break
                }
            }
            return
        }
    }
    // BANK sends the account number, IFSC and holder name. Any other method sends only the UPI id.
    // All of these are read from the current state.
    val details = if (method == "BANK") {
        mapOf(
            "accountNumber" to stateFlow.value.accountNumber,
            "ifsc" to stateFlow.value.ifscCode,
            "holderName" to stateFlow.value.accountHolderName
        )
    } else {
        mapOf("upiId" to stateFlow.value.upiId)
    }
    val apiResult2 = viewModel.repository.submitWithdraw(amount, method, details)
    if (apiResult2 is ApiSuccess) {
        // On success the amount field is cleared, and the amount, method and request time are kept
        // for the success display.
        viewModel.onWithdrawSuccess()
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(
                    value,
                    value.copy(
                        isLoading = false,
                        withdrawAmount = "",
                        isWithdrawSuccess = true,
                        lastWithdrawAmount = amount,
                        lastWithdrawMethod = method,
                        lastWithdrawRequestedAt = System.currentTimeMillis()
                    )
                )
            ) {
                return
            }
        }
    } else if (apiResult2 is ApiError) {
        // Keywords are matched without regard to case. For example, "Withdrawals are closed now"
        // counts as a timing error and triggers showError(true). The message is stored as the
        // error in every case.
        val message = apiResult2.message
        val isTimingError = message.contains("timing", true) ||
            message.contains("closed", true) ||
            message.contains("allowed between", true)
        val isDisabled = message.contains("disabled", true) || message.contains("temporarily unavailable", true)
        if (isTimingError || isDisabled) {
            viewModel.showError(true)
        }
        while (true) {
            val value = stateFlow.value
            if (stateFlow.compareAndSet(
                    value,
                    value.copy(isLoading = false, errorMessage = message)
                )
            ) {
                break
            }
        }
    } else {
        // Reached only when the result is neither ApiSuccess nor ApiError.
        throw NoWhenBranchMatchedException()
    }
}
