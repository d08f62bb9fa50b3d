package app.funds.withdraw

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess
import kotlinx.coroutines.flow.update

private suspend fun FundsViewModel.ConfirmDepositJob(userId: String, transactionId: String) {
    _uiState.update {
        it.copy(
            isLoading = true
        )
    }
    when (val r = repository.confirmDeposit(userId, transactionId, "SUCCESS")) {
        is ApiSuccess -> {
            val data = r.data
            when (data.finalStatus) {
                "SUCCESS" -> {
                    data.updatedBalance?.let { balanceUpdater.update(it.toDouble()) }
                    onDepositSuccess()
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            depositAmount = "",
                            depositSuccess = true,
                            pendingUpiTxnRef = null,
                            depositStatus = "SUCCESS",
                            depositStatusMessage = data.message,
                            pendingUpiApp = null,
                            pendingUpiAmount = null
                        )
                    }
                }
                "PENDING" -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            depositAmount = "",
                            pendingUpiTxnRef = null,
                            depositStatus = "PENDING",
                            depositStatusMessage = data.message ?: "Payment submitted for verification",
                            pendingUpiApp = null,
                            pendingUpiAmount = null
                        )
                    }
                }
                else -> {
                    _uiState.update {
                        it.copy(
                            isLoading = false,
                            pendingUpiTxnRef = null,
                            depositStatus = "FAILED",
                            depositStatusMessage = data.message,
                            pendingUpiApp = null,
                            pendingUpiAmount = null
                        )
                    }
                }
            }
        }
        is ApiError -> {
            _uiState.update {
                it.copy(
                    isLoading = false,
                    errorMessage = r.message
                )
            }
        }
    }
}
