/*
 * Routes one callback argument into FundsViewModel, with the action chosen by the caseIndex fixed
 * at construction. Text cases cast the argument to String and either copy it into uiState or pass
 * it to a view model method, and the last branch expects a Boolean. Cases 6 to 8 take an
 * ActivityResult returned by a payment screen and read its extras. From these they either write an
 * error into uiState or start a view model call that verifies or reports the payment. Case 6
 * depends on pendingUpiTxnRef and pendingDepositAmount already being in uiState before the payment
 * screen returns.
 */
package app.funds.withdraw

import android.app.Activity
import android.util.Log
import androidx.activity.result.ActivityResult
import androidx.lifecycle.viewModelScope
import app.util.StatusParser
import app.util.PaymentStatus
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/**
 * Implementing (Any?) -> Any? lets one class serve every callback shape, so each instance must be
 * built with the caseIndex whose cast matches the argument its callback delivers. Otherwise the
 * cast throws ClassCastException.
 */
class FundsActionHandler(
    val viewModel: FundsViewModel,
    val caseIndex: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // Any caseIndex outside 0 to 13, including negative ones, reaches the else branch and its
        // Boolean cast.
        when (caseIndex) {
        0 -> {
            val p1 = p1 as String
            // The withdraw amount goes into state unfiltered, while cases 1 to 5 go through
            // updateBankField.
            viewModel.uiState.update { it.copy(withdrawAmount = p1) }
        }
        1 -> {
            val p1 = p1 as String
            // The literal keys passed in cases 1 to 5 select the bank field, so renaming one here
            // must match what updateBankField expects.
            viewModel.updateBankField("holder", p1)
        }
        2 -> {
            val p1 = p1 as String
            viewModel.updateBankField("accNum", p1)
        }
        3 -> {
            val p1 = p1 as String
            viewModel.updateBankField("bank", p1)
        }
        4 -> {
            val p1 = p1 as String
            viewModel.updateBankField("ifsc", p1)
        }
        5 -> {
            val p1 = p1 as String
            viewModel.updateBankField("upi", p1)
        }
        6 -> {
            val result = p1 as ActivityResult
            val intent = result.data

            // Without a stored reference and amount there is nothing to verify, so only
            // depositError is set and isUpiLoading is left as it was.
            val pendingTxnRef = viewModel.uiState.value.pendingUpiTxnRef
            if (pendingTxnRef == null) {
                viewModel.uiState.update {
                    it.copy(depositError = "No pending transaction found")
                }
            } else {
                val pendingAmount = viewModel.uiState.value.pendingDepositAmount
                if (pendingAmount == null) {
                    viewModel.uiState.update {
                        it.copy(depositError = "No pending amount found")
                    }
                } else {
                    val depositMethod = viewModel.uiState.value.lastDepositMethod

                    // Collect the intent extras
                    val extras = LinkedHashMap<String, String>()
                    // Each extra is stored as its toString() text, with a null value becoming an
                    // empty string. URI parameters are added afterwards under a uri_ prefix so
                    // they cannot overwrite an extra of the same name.
                    intent?.extras?.keySet()?.forEach { key ->
                        extras[key] = intent?.extras?.get(key)?.toString() ?: ""
                    }

                    // Collect the URI query parameters under a "uri_" prefix
                    val data = intent?.data
                    data?.queryParameterNames?.forEach { name ->
                        extras["uri_$name"] = data.getQueryParameter(name) ?: ""
                    }

                    // The prefixed URI keys never match these plain names, which is why the direct
                    // URI lookups below are needed. For example, a result URI with ?Status=SUCCESS
                    // and no extras leaves status null, and finalStatus then comes from uriStatus.
                    val status = StatusParser.firstNonEmptyValue(extras, "status", "Status", "STATUS")
                    var txnId = StatusParser.firstNonEmptyValue(extras, "txnId", "txnid", "TXNID", "TxnId")
                    val approvalRefNo = StatusParser.firstNonEmptyValue(extras,
                        "ApprovalRefNo", "approvalrefno", "APPROVALREFNO", "approvalRefNo")
                    StatusParser.firstNonEmptyValue(extras,
                        "txnRef", "txnref", "TXNREF", "tr")
                    val responseCode = StatusParser.firstNonEmptyValue(extras,
                        "responseCode", "responsecode", "RESPONSECODE", "ResponseCode")

                    // Fall back to the raw URI parameters when the collected values are missing
                    val uriStatus = data?.getQueryParameter("Status") ?: data?.getQueryParameter("status")
                    val uriTxnId = data?.getQueryParameter("txnId") ?: data?.getQueryParameter("txnid")

                    // Values found in the extras win over the raw URI parameters.
                    val finalStatus = status ?: uriStatus
                    val finalTxnId = txnId ?: uriTxnId

                    // Status text first, then the response code, then the activity result code
                    val paymentStatus = run {
                        if (!finalStatus.isNullOrBlank()) {
                            when (finalStatus.lowercase().trim()) {
                                in StatusParser.successStatuses -> return@run PaymentStatus.SUCCESS
                                in StatusParser.failureStatuses -> return@run PaymentStatus.FAILURE
                                in StatusParser.cancelledStatuses -> return@run PaymentStatus.CANCELLED
                                in StatusParser.pendingStatuses -> return@run PaymentStatus.SUBMITTED
                            }
                        }
                        if (!responseCode.isNullOrBlank()) {
                            if (responseCode.trim() in StatusParser.zeroValues) {
                                return@run PaymentStatus.SUCCESS
                            }
                        }
                        when (result.resultCode) {
                            Activity.RESULT_OK -> PaymentStatus.PENDING
                            Activity.RESULT_CANCELED -> PaymentStatus.CANCELLED
                            else -> PaymentStatus.UNKNOWN
                        }
                    }

                    // The approval reference is preferred over the transaction id as the reference
                    // sent on. It can still be null, which the SUCCESS branch passes through
                    // unchanged.
                    val finalTxnId2 = approvalRefNo ?: finalTxnId

                    when (paymentStatus) {
                        PaymentStatus.SUCCESS -> {
                            // Verification runs in viewModelScope, so invoke returns before it
                            // completes.
                            viewModel.viewModelScope.launch {
                                viewModel.verifyUpiDeposit(pendingTxnRef, pendingAmount, finalTxnId2, depositMethod)
                            }
                        }
                        PaymentStatus.FAILURE -> {
                            // Only a failure also clears the OTP digits and the deposit receipt; a
                            // cancel leaves them.
                            viewModel.uiState.update { it.copy(isUpiLoading = false, depositError = "Payment failed. Please try again.", otpDigits = "", depositReceiptHtml = null, depositSuccessTxnRef = null) }
                        }
                        PaymentStatus.CANCELLED -> {
                            viewModel.uiState.update { it.copy(isUpiLoading = false, depositError = "Payment cancelled", depositSuccessTxnRef = null) }
                        }
                        PaymentStatus.SUBMITTED, PaymentStatus.PENDING -> {
                            // A pending payment with no reference cannot be queried, so it is
                            // reported as unclear instead.
                            if (finalTxnId2 != null) {
                                viewModel.viewModelScope.launch {
                                    viewModel.checkPaymentStatus(pendingTxnRef, pendingAmount, finalTxnId2, depositMethod)
                                }
                            } else {
                                viewModel.uiState.update { it.copy(isUpiLoading = false, depositError = "Payment status unclear. Contact support if amount was deducted.", depositSuccessTxnRef = null) }
                            }
                        }
                        PaymentStatus.UNKNOWN -> {
                            Log.w("FundsViewModel", "UPI returned UNKNOWN status")
                            viewModel.uiState.update { it.copy(isUpiLoading = false, depositError = "Payment status unclear. Contact support if amount was deducted.", depositSuccessTxnRef = null) }
                        }
                    }
                }
            }
        }
        7 -> {
            val result = p1 as ActivityResult
            val data = result.data
            val status = data?.getStringExtra("status")
            val txnId = data?.getStringExtra("txn_id")
            val mihpayid = data?.getStringExtra("mihpayid")

            // Without txn_id the status is never examined and the method returns at once.
            if (txnId.isNullOrBlank()) {
                viewModel.uiState.update { it.copy(depositError = "Payment reference missing") }
                return Unit
            }

            // A null status reaches the else branch. The cancel and unclear outcomes here set only
            // depositError and leave isUpiLoading untouched. The gateway outcome is forwarded as
            // "SUCCESS" or "FAILURE" along with mihpayid, which may be null.
            when (status?.lowercase()) {
                "success" -> viewModel.viewModelScope.launch { viewModel.notifyGatewayResult(txnId, "SUCCESS", mihpayid) }
                "failed", "failure" -> viewModel.viewModelScope.launch { viewModel.notifyGatewayResult(txnId, "FAILURE", mihpayid) }
                "cancel", "cancelled" -> viewModel.uiState.update { it.copy(depositError = "Payment cancelled") }
                else -> viewModel.uiState.update { it.copy(depositError = "Payment status unclear. Contact support if amount was deducted.") }
            }
        }
        8 -> {
            val result = p1 as ActivityResult
            val data = result.data
            // Success requires both RESULT_OK and non-null data, though the individual extras read
            // next may still be null. A result with no data and no error_message reports "Payment
            // cancelled".
            if (result.resultCode == Activity.RESULT_OK && data != null) {
                val razorpayPaymentId = data.getStringExtra("razorpay_payment_id")
                val razorpayOrderId = data.getStringExtra("order_id")
                val razorpaySignature = data.getStringExtra("razorpay_signature")
                // onRazorpayResult is called directly on this thread, not launched in
                // viewModelScope as in cases 6 and 7.
                viewModel.onRazorpayResult(
                    "SUCCESS",
                    razorpayPaymentId,
                    razorpayOrderId,
                    razorpaySignature,
                    null
                )
            } else {
                viewModel.onRazorpayResult(
                    "FAILED",
                    null,
                    null,
                    null,
                    data?.getStringExtra("error_message") ?: "Payment cancelled"
                )
            }
        }
        9 -> { val p1 = p1 as String; viewModel.uiState.update { st ->
            val newOtpDigits = p1.filter { it.isDigit() }.take(6)
            st.copy(otpDigits = newOtpDigits, otpError = null)
        } }
        10 -> {
            val p1 = p1 as String
            // Cases 10 and 11 behave identically.
            viewModel.onTextChanged(p1)
        }
        11 -> {
            val p1 = p1 as String
            viewModel.onTextChanged(p1)
        }
        12 -> { val p1 = p1 as String; viewModel.uiState.update { it.copy(resetPassword = p1) } }
        13 -> {
            val method = p1 as String
            viewModel.onMethodSelected(method)
        }
        else -> {
            // The Boolean is forwarded unchanged to onCheckedChange.
            val p1 = p1 as Boolean
            viewModel.onCheckedChange(p1)
        }
        }
        return Unit
    }
}
