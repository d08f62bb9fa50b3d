/*
 * Submits a manually entered deposit (amount, transaction reference, optional UPI id and payment
 * method) to the repository while the screen shows loading. Success calls onDepositSuccess and
 * resets the deposit form fields. An ApiError only stops loading and exposes the message, leaving
 * the form as typed.
 */
package app.funds.withdraw

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess
import kotlinx.coroutines.flow.update

internal suspend fun FundsViewModel.SubmitDepositJob(
    amount: Double,
    txnRef: String,
    upiId: String?,
    paymentMethod: String?
) {
    _uiState.update { it.copy(isLoading = true) }

    when (val result = repository.submitDeposit(
        amount = amount,
        txnRef = txnRef,
        upiId = upiId,
        paymentMethod = paymentMethod
    )) {
        is ApiSuccess -> {
            onDepositSuccess()
            // lastDepositAmount comes from the submitted argument, not from the depositAmount
            // text, which is emptied in the same update.
            _uiState.update { it.copy(
                isLoading = false,
                depositAmount = "",             // clear input
                selectedDepositMethod = null,   // clear selection
                depositTxnRef = "",
                depositUpiId = "",
                isDepositSuccess = true,
                lastDepositAmount = amount,
                lastDepositMethod = _uiState.value.selectedDepositMethod
            ) }
        }
        is ApiError -> {
            _uiState.update { it.copy(
                isLoading = false,
                errorMessage = result.message
            ) }
        }
    }
}
