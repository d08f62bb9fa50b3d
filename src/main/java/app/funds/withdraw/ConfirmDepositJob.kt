/*
 * Confirms a UPI deposit with the server using its reference and UTR, then folds the reply into
 * the funds screen state. It branches first on ApiSuccess or ApiError, then on the server's
 * finalStatus string. Only a SUCCESS status updates the balance and calls onDepositSuccess.
 */
package app.funds.withdraw

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess
import kotlinx.coroutines.flow.update

internal suspend fun FundsViewModel.ConfirmDepositJob(transactionRef: String, utr: String) {
    _uiState.update {
        it.copy(
            isLoading = true
        )
    }
    // The status sent is always the literal SUCCESS. The outcome shown comes from finalStatus in
    // the reply, not from what was sent.
    when (val result = repository.confirmDeposit(transactionRef, utr, "SUCCESS")) {
        is ApiSuccess -> {
            val data = result.data
            when (data.finalStatus) {
                "SUCCESS" -> {
                    // The balance is pushed only when the reply carries one. A missing
                    // updatedBalance leaves the cached balance as it was.
                    data.updatedBalance?.let { balanceUpdater.update(it.toDouble()) }
                    onDepositSuccess()
                    // copy arguments read the old state it, so lastDepositAmount captures
                    // pendingDepositAmount before the same copy sets it to null.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            depositAmount = "",
                            isDepositSuccess = true,
                            lastDepositAmount = it.pendingDepositAmount,
                            pendingUpiTxnRef = null,
                            depositConfirmStatus = "SUCCESS",
                            depositConfirmMessage = data.message,
                            showUtrInputForPending = false,
                            pendingDepositAmount = null
                        )
                    }
                }
                "PENDING" -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            depositAmount = "",
                            pendingUpiTxnRef = null,
                            depositConfirmStatus = "PENDING",
                            depositConfirmMessage = data.message ?: "Payment submitted for verification",
                            showUtrInputForPending = false,
                            pendingDepositAmount = null
                        )
                    }
                }
                else -> {
                    // Any finalStatus other than SUCCESS or PENDING becomes FAILED. depositAmount
                    // is not cleared here, so the typed amount stays in the field.
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            pendingUpiTxnRef = null,
                            depositConfirmStatus = "FAILED",
                            depositConfirmMessage = data.message,
                            showUtrInputForPending = false,
                            pendingDepositAmount = null
                        )
                    }
                }
            }
        }
        is ApiError -> {
            // Unlike every ApiSuccess branch, this leaves pendingUpiTxnRef and
            // pendingDepositAmount unchanged.
            _uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = result.message
                )
            }
        }
    }
}
