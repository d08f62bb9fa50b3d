/*
 * Runs one PayU verification through the payment repository and writes the outcome into the funds
 * view model's shared state flow. run() sets isLoading first, then branches on the API result and
 * the response status string, and every branch clears isLoading. Only the SUCCESS path updates the
 * wallet balance, calls onPaymentComplete and clears payuOrderData. PENDING clears the entered
 * amount but keeps the order data.
 */
package app.funds.withdraw

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess

/** Verifies a PayU payment and updates the funds state with the outcome. */
internal class PayUVerifyJob(
    private val model: FundsViewModel,
    private val txnId: String,
    private val paymentId: String,
    private val hash: String
) {
    suspend fun run() {
        // Set before the suspending call so the UI shows progress for the whole verification.
        model._state.update { it.copy(isLoading = true) }

        when (val result = model.paymentRepository.verifyPayU(txnId, paymentId, hash, null)) {
            is ApiSuccess -> {
                val response = result.data
                // The status is matched exactly and case-sensitively, so values such as "FAILED"
                // or "success" fall to the error branch.
                when (response.status) {
                    "SUCCESS" -> {
                        // The balance is pushed only when the response carries one, converted to
                        // Double.
                        response.newBalance?.let { newBal ->
                            model.balanceUpdater.update(newBal.toDouble())
                        }
                        model.onPaymentComplete()
                        model._state.update {
                            // lastDepositAmount is read from the current state before
                            // depositAmount is reset to "" in this same copy. For example, "500"
                            // gives 500.0, and blank or non-numeric text gives null.
                            it.copy(
                                isLoading = false,
                                isDepositSuccess = true,
                                lastDepositAmount = model._state.value.depositAmount.toDoubleOrNull(),
                                lastDepositMethod = "PayU",
                                depositConfirmStatus = "SUCCESS",
                                depositConfirmMessage = response.message ?: "Payment successful!",
                                payuOrderData = null,
                                depositAmount = ""
                            )
                        }
                    }
                    "PENDING" -> {
                        // A pending result leaves isDepositSuccess and payuOrderData as they were,
                        // so the order can still be checked later.
                        model._state.update {
                            it.copy(
                                isLoading = false,
                                depositConfirmStatus = "PENDING",
                                depositConfirmMessage = response.message ?: "Payment is being verified. Please wait.",
                                depositAmount = ""
                            )
                        }
                    }
                    else -> {
                        model._state.update {
                            it.copy(isLoading = false, errorMessage = response.message ?: "Payment failed")
                        }
                    }
                }
            }
            is ApiError -> {
                model._state.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = result.message ?: "Verification failed. Contact support."
                    )
                }
            }
        }
    }
}
