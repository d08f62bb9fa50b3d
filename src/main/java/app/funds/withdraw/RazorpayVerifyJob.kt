/*
 * Verifies one Razorpay payment through the payment repository and records the result in the funds
 * view model's state. Unlike the PayU job, it reads the entered amount before the call and sends
 * it along. It treats the payment as confirmed when either the success flag is true or the status
 * is "SUCCESS". On confirmation it updates the balance, notifies the view model, and clears the
 * order data and the entered amount; every other outcome sets errorMessage.
 */
package app.funds.withdraw

import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess

/** Verifies a Razorpay payment and updates the funds state with the outcome. */
internal class RazorpayVerifyJob(
    private val model: FundsViewModel,
    private val paymentId: String,
    private val orderId: String,
    private val signature: String
) {
    suspend fun run() {
        model._state.update { it.copy(isLoading = true) }

        // Captured once, so the same value goes to the server and into lastDepositAmount even
        // though depositAmount is reset later. Blank or non-numeric text yields null.
        val amount = model._state.value.depositAmount.toDoubleOrNull()

        when (val result = model.paymentRepository.verifyRazorpay(paymentId, orderId, signature, amount, null)) {
            is ApiSuccess -> {
                val response = result.data
                // Either check alone is enough, so success=false with status "SUCCESS" still
                // counts as paid.
                if (response.success || response.status == "SUCCESS") {
                    response.newBalance?.let { newBal ->
                        model.balanceUpdater.update(newBal.toDouble())
                    }
                    model.onPaymentComplete()
                    model._state.update {
                        it.copy(
                            isLoading = false,
                            isDepositSuccess = true,
                            lastDepositAmount = amount,
                            lastDepositMethod = "Razorpay",
                            depositConfirmStatus = "SUCCESS",
                            depositConfirmMessage = response.message ?: "Deposit successful! Amount credited to wallet.",
                            razorpayOrderData = null,
                            depositAmount = ""
                        )
                    }
                } else {
                    // The order data is not cleared on rejection, so razorpayOrderData stays in
                    // state.
                    model._state.update {
                        it.copy(isLoading = false, errorMessage = response.message ?: "Payment verification failed")
                    }
                }
            }
            is ApiError -> {
                model._state.update {
                    it.copy(
                        isLoading = false,
                        errorMessage = result.message ?: "Verification failed. Contact support with payment ID: $paymentId"
                    )
                }
            }
        }
    }
}
