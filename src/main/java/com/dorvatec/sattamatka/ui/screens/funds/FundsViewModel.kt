/*
 * Keeps one FundsUiState flow for the deposit, withdraw and bank-details screens and changes it
 * from repository calls run in viewModelScope. The loaders fill config, balance, fund requests and
 * payout details, and the field setters write form input. The submit functions validate that
 * state, then start a gateway order or one of the app.funds.withdraw jobs; several of these jobs
 * receive this view model. A deposit amount is checked against the limits from loadConfig, so
 * until config has loaded the checks use FundsUiState's own defaults. After the check, the deposit
 * goes one of three ways: a UTR report, a Razorpay or PayU order whose outcome returns through
 * onRazorpayResult or notifyGatewayResult, or a UPI app payment checked by verifyUpiDeposit.
 */
package com.dorvatec.sattamatka.ui.screens.funds

import android.content.Intent
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.funds.withdraw.ConfirmDepositJob
import app.funds.withdraw.FundsRequestCoroutine
import app.funds.withdraw.FundsUiState
import app.funds.withdraw.PayUVerifyJob
import app.funds.withdraw.RazorpayVerifyJob
import app.funds.withdraw.SubmitDepositJob
import app.funds.withdraw.UpiIntentBuilder
import app.funds.withdraw.WithdrawTimingRefresh
import balance.BalanceUpdater
import com.dorvatec.sattamatka.data.remote.dto.PayoutDetailsDto
import com.dorvatec.sattamatka.domain.model.DepositMethod
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import repository.SettingsRepository
import transactions.FundsRepository
import transactions.PaymentRepository
import transactions.WalletRepository
import transactions.WithdrawTimingRepository

/**
 * Deposit, withdraw and bank details: one state for the three screens. The limits, methods and
 * admin UPI come from the payment config; the saved payout details from the server, so each
 * screen's own instance reads what another one saved.
 */
@HiltViewModel
class FundsViewModel @Inject constructor(
    val repository: FundsRepository,
    val paymentRepository: PaymentRepository,
    val withdrawTimingRepository: WithdrawTimingRepository,
    val balanceUpdater: BalanceUpdater,
    private val walletRepository: WalletRepository,
    private val settingsRepository: SettingsRepository
) : ViewModel() {

    /**
     * The three getters below return this same object, so an update made under any of the four
     * names reaches every collector.
     */
    val uiState = MutableStateFlow(FundsUiState())
    // The names the jobs and actions use for the same flow.
    val _uiState: MutableStateFlow<FundsUiState> get() = uiState
    val _state: MutableStateFlow<FundsUiState> get() = uiState
    val uiStateFlow: MutableStateFlow<FundsUiState> get() = uiState

    // ----- loading -----

    /** The deposit screen's data: limits, methods, admin UPI, balance and requests. */
    fun refresh() {
        // Both loads run one after the other in this coroutine, so isRefreshing clears only after
        // both have returned.
        viewModelScope.launch {
            uiState.update { it.copy(isRefreshing = true) }
            loadConfig()
            loadBalanceAndRequests()
            uiState.update { it.copy(isRefreshing = false) }
        }
    }

    /** The withdraw screen's data, on entry: limits, the window as the server tells it now, requests and the saved payout details. */
    fun loadWithdrawInfo() {
        viewModelScope.launch {
            loadConfig()
            // Runs after loadConfig in the same coroutine, so the withdraw limits are already in
            // state when the window, balance and payout details arrive.
            WithdrawTimingRefresh(this@FundsViewModel, true).run()
            loadBalanceAndRequests()
            loadPayoutDetails()
        }
    }

    /**
     * On ApiSuccess all limits, method lists and admin UPI fields are replaced in one update. On
     * ApiError only errorMessage changes, and the previous config values stay.
     */
    private suspend fun loadConfig() {
        when (val result = settingsRepository.getAppConfig()) {
            is ApiSuccess -> {
                val payment = result.data.payment
                uiState.update {
                    it.copy(
                        minDeposit = payment.minDeposit, maxDeposit = payment.maxDeposit,
                        minWithdraw = payment.minWithdraw, maxWithdraw = payment.maxWithdraw, withdrawDailyLimit = payment.withdrawDailyLimit,
                        depositMode = payment.depositMode, autoUpiVerify = payment.autoUpiVerify,
                        withdrawMethods = payment.withdrawMethods, adminUpiId = payment.upiId, adminUpiName = payment.upiName,
                        depositMethods = payment.depositMethods.map { method ->
                            val type = method.type ?: "UPI_INTENT"
                            // A method with no type counts as UPI_INTENT, and that type string
                            // fills the first, second and fourth arguments. A method's own
                            // autoUpiVerify and upiId win over the payment-wide values; for
                            // example, a method whose upiId is null takes payment.upiId.
                            DepositMethod(type, type, method.displayName, type, method.autoUpiVerify ?: payment.autoUpiVerify, method.upiId ?: payment.upiId)
                        }
                    )
                }
            }
            is ApiError -> uiState.update { it.copy(errorMessage = result.message) }
        }
    }

    private suspend fun loadBalanceAndRequests() {
        // A balance success goes to both balanceUpdater and this state. A failed balance or
        // requests call leaves the previous values and sets no error.
        walletRepository.getBalance().onSuccess { balance ->
            balanceUpdater.update(balance)
            uiState.update { it.copy(walletBalance = balance) }
        }
        (repository.getFundRequests() as? ApiSuccess)?.let { r -> uiState.update { it.copy(fundRequests = r.data) } }
    }

    /** The bank details screen's data, on entry: the saved payout details (loading until they are in). */
    fun loadBankDetails() {
        viewModelScope.launch {
            // isLoading frames only the payout-details fetch, and it clears whether or not that
            // fetch succeeded.
            uiState.update { it.copy(isLoading = true) }
            loadPayoutDetails()
            uiState.update { it.copy(isLoading = false) }
        }
    }

    private suspend fun loadPayoutDetails() {
        // Any result other than ApiSuccess returns early, so the fields keep what was typed or
        // loaded before.
        val details = (repository.getPayoutDetails() as? ApiSuccess)?.data ?: return
        uiState.update {
            it.copy(
                bankDetailsMode = details.mode, accountHolderName = details.accountHolderName, accountNumber = details.accountNumber,
                bankName = details.bankName, ifscCode = details.ifscCode, upiId = details.upiId
            )
        }
    }

    fun clearError() = uiState.update { it.copy(errorMessage = null) }

    /** A withdrawal refused for its timing: the window is asked again, so the banner shows why. */
    fun showError(forceRefresh: Boolean) {
        // The flag passes straight through to the timing refresh. The banner text itself comes
        // from that refresh, not from this call.
        viewModelScope.launch { WithdrawTimingRefresh(this@FundsViewModel, forceRefresh).run() }
    }

    // ----- deposit -----

    fun updateDepositAmount(amount: String) = uiState.update { it.copy(depositAmount = amount, depositError = null) }

    fun updateDepositTxnRef(txnRef: String) = uiState.update { it.copy(depositTxnRef = txnRef) }

    fun updateDepositUpiId(upiId: String) = uiState.update { it.copy(depositUpiId = upiId) }

    /** The UTR dialog's text. */
    fun onTextChanged(text: String) = updateDepositTxnRef(text)

    /** A deposit paid outside the app, reported with its UTR; the server credits it once the payment is confirmed. */
    fun submitDeposit() {
        // depositAmountOrError reads the flow again. It sets depositError itself and returns null,
        // which stops here.
        val state = uiState.value
        val amount = depositAmountOrError() ?: return
        if (state.depositTxnRef.isBlank()) {
            uiState.update { it.copy(depositError = "Enter the UTR / transaction reference") }
            return
        }
        // A blank UPI ID becomes null, and a missing selected method becomes MANUAL. The UTR is
        // trimmed, and whitespace-only input was already rejected by isBlank above.
        viewModelScope.launch { SubmitDepositJob(amount, state.depositTxnRef.trim(), state.depositUpiId.ifBlank { null }, state.selectedDepositMethod ?: "MANUAL") }
    }

    fun submitManualDeposit() = submitDeposit()

    /**
     * The UTR for a deposit after the amount was checked: a UPI payment still pending (the UTR dialog) is confirmed
     * with it, else it is a manual method's deposit request.
     */
    suspend fun confirmDeposit(amount: Double) {
        val state = uiState.value
        if (state.depositTxnRef.isBlank()) {
            uiState.update { it.copy(depositError = "Enter the UTR / transaction reference") }
            return
        }
        // A pending UPI reference means a UPI payment awaits its UTR, so that payment is confirmed
        // rather than a new deposit request being made.
        val pendingRef = state.pendingUpiTxnRef
        if (pendingRef != null) return ConfirmDepositJob(pendingRef, state.depositTxnRef.trim())
        SubmitDepositJob(amount, state.depositTxnRef.trim(), state.depositUpiId.ifBlank { null }, state.selectedDepositMethod ?: "MANUAL")
    }

    /** A gateway's deposit: the server makes the order its checkout needs (Razorpay's when the method is Razorpay, else PayU's). */
    fun submitDeposit(providerId: String, paymentMode: String) {
        val amount = depositAmountOrError() ?: return
        // Either argument naming RAZORPAY, in any letter case, selects Razorpay. For example,
        // providerId PAYU with paymentMode razorpay still goes to Razorpay.
        if (providerId.equals("RAZORPAY", ignoreCase = true) || paymentMode.equals("RAZORPAY", ignoreCase = true)) {
            viewModelScope.launch { initiateRazorpayDeposit(amount) }
            return
        }
        viewModelScope.launch {
            // The recorded method is paymentMode, or providerId when paymentMode is blank. Setting
            // payuOrderData is the only success signal this path gives.
            uiState.update { it.copy(isPayULoading = true, payuError = null, selectedDepositMethod = paymentMode.ifBlank { providerId }) }
            when (val r = paymentRepository.createPayUOrder(amount, null)) {
                is ApiSuccess -> uiState.update { it.copy(isPayULoading = false, payuOrderData = r.data) }
                is ApiError -> uiState.update { it.copy(isPayULoading = false, payuError = r.message, depositError = r.message) }
            }
        }
    }

    /**
     * Shows its own loading flag and error. On failure it also copies the message to depositError
     * so the deposit form shows it.
     */
    suspend fun initiateRazorpayDeposit(amount: Double) {
        uiState.update { it.copy(isRazorpayLoading = true, razorpayError = null) }
        when (val r = paymentRepository.createRazorpayOrder(amount)) {
            is ApiSuccess -> uiState.update { it.copy(isRazorpayLoading = false, razorpayOrderData = r.data) }
            is ApiError -> uiState.update { it.copy(isRazorpayLoading = false, razorpayError = r.message, depositError = r.message) }
        }
    }

    fun onRazorpayResult(status: String, paymentId: String?, orderId: String?, signature: String?, error: String?) {
        // A SUCCESS status without a paymentId is handled as a failure. A null orderId or
        // signature reaches verification as an empty string.
        if (status == "SUCCESS" && paymentId != null) {
            viewModelScope.launch { RazorpayVerifyJob(this@FundsViewModel, paymentId, orderId.orEmpty(), signature.orEmpty()).run() }
        } else {
            // Clearing razorpayOrderData drops the order. depositError falls back to Payment
            // cancelled when the gateway gave no error text.
            uiState.update { it.copy(razorpayOrderData = null, razorpayError = error, depositError = error ?: "Payment cancelled") }
        }
    }

    /** PayU's answer goes to the server, which says whether it was paid. */
    suspend fun notifyGatewayResult(txnId: String, status: String, mihpayid: String?) {
        // The order is cleared before verification, so it is gone whatever the verify job decides.
        uiState.update { it.copy(payuOrderData = null) }
        PayUVerifyJob(this, txnId, status, mihpayid.orEmpty()).run()
    }

    /** A UPI app said paid: the server credits the deposit only once the payment has reached it. */
    suspend fun verifyUpiDeposit(txnRef: String, amount: Double, upiTxnId: String?, method: String?) {
        uiState.update { it.copy(isUpiLoading = true, depositError = null) }
        // There are three outcomes. The server confirms, which credits and resets the amount. The
        // server declines, which opens the UTR input for a pending payment. Or the call fails,
        // which only shows the message.
        when (val r = paymentRepository.verifyUpiDeposit(amount, txnRef, upiTxnId, method)) {
            is ApiSuccess -> if (r.data.success) {
                // newBalance is pushed only when the server sent one. onDepositSuccess reloads
                // balance and requests in a separate coroutine, so walletBalance may change after
                // the update below.
                r.data.newBalance?.let { balanceUpdater.update(it) }
                onDepositSuccess()
                uiState.update {
                    it.copy(
                        isUpiLoading = false, isDepositSuccess = true, lastDepositAmount = amount, depositAmount = "",
                        depositSuccessTxnRef = txnRef, pendingUpiTxnRef = null, pendingDepositAmount = null,
                        depositConfirmStatus = "SUCCESS", depositConfirmMessage = r.data.message
                    )
                }
            } else {
                uiState.update { it.copy(isUpiLoading = false, depositError = r.data.message, showUtrInputForPending = true) }
            }
            is ApiError -> uiState.update { it.copy(isUpiLoading = false, depositError = r.message) }
        }
    }

    /** A UPI app said pending: the server is asked the same way. */
    suspend fun checkPaymentStatus(txnRef: String, amount: Double, upiTxnId: String?, method: String?) =
        verifyUpiDeposit(txnRef, amount, upiTxnId, method)

    /**
     * With no pending UPI payment, the amount is 0.0 and a fresh reference is generated.
     * getOrThrow throws when the builder returned a failure.
     */
    fun buildFallbackUpiIntent(vpa: String, name: String): Intent {
        val state = uiState.value
        val intent = UpiIntentBuilder.buildUpiIntent(
            state.pendingDepositAmount ?: 0.0, vpa, name, state.pendingUpiTxnRef ?: UpiIntentBuilder.generateTxnRef(), null
        ).getOrThrow()
        return Intent.createChooser(intent, "Pay with")
    }

    /**
     * Launches its own coroutine, so callers in a suspend function do not wait for the reload.
     */
    fun onDepositSuccess() {
        viewModelScope.launch { loadBalanceAndRequests() }
    }

    fun onPaymentComplete() = onDepositSuccess()

    /**
     * Clears the form and both gateway orders but keeps pendingUpiTxnRef, pendingDepositAmount,
     * the limits and the balance.
     */
    fun resetDepositForm() = uiState.update {
        it.copy(
            depositAmount = "", depositTxnRef = "", depositUpiId = "", depositError = null, isDepositSuccess = false,
            selectedDepositMethod = null, depositSuccessTxnRef = null, payuOrderData = null, razorpayOrderData = null
        )
    }

    /**
     * Example with minDeposit 100.0 and maxDeposit 50000.0: 50 sets Minimum deposit is ₹100 and
     * returns null, abc sets Enter a valid amount, and 500 returns 500.0.
     */
    private fun depositAmountOrError(): Double? {
        val state = uiState.value
        val amount = state.depositAmount.toDoubleOrNull()
        val error = when {
            amount == null -> "Enter a valid amount"
            amount < state.minDeposit -> "Minimum deposit is ₹${state.minDeposit.toInt()}"
            amount > state.maxDeposit -> "Maximum deposit is ₹${state.maxDeposit.toInt()}"
            else -> null
        }
        // A valid amount leaves any earlier depositError in place. It is updateDepositAmount that
        // clears it.
        if (error != null) uiState.update { it.copy(depositError = error) }
        return if (error == null) amount else null
    }

    // ----- withdraw -----

    fun onMethodSelected(method: String) = uiState.update { it.copy(selectedWithdrawMethod = method) }

    fun setTermsAccepted(accepted: Boolean) = uiState.update { it.copy(isTermsAccepted = accepted) }

    fun onCheckedChange(checked: Boolean) = setTermsAccepted(checked)

    /** The confirmed withdrawal: the selected method and the typed amount go to the server. */
    fun submitRequest() {
        val state = uiState.value
        // No method or a non-numeric amount returns silently, with no error set in state.
        val method = state.selectedWithdrawMethod ?: return
        val amount = state.withdrawAmount.toDoubleOrNull() ?: return
        // Each submission carries a new random UUID string alongside the method and amount.
        viewModelScope.launch { FundsRequestCoroutine(this@FundsViewModel, method, amount, UUID.randomUUID().toString()) }
    }

    /**
     * Reloads balance and requests after a withdrawal, in a separate coroutine like
     * onDepositSuccess.
     */
    fun onWithdrawSuccess() {
        viewModelScope.launch { loadBalanceAndRequests() }
    }

    fun clearWithdrawSuccess() = uiState.update { it.copy(isWithdrawSuccess = false) }

    // ----- bank details -----

    fun onBankDetailsModeChanged(mode: String) = uiState.update { it.copy(bankDetailsMode = mode) }
    fun onAccountHolderNameChanged(value: String) = uiState.update { it.copy(accountHolderName = value) }
    fun onAccountNumberChanged(value: String) = uiState.update { it.copy(accountNumber = value) }
    fun onBankNameChanged(value: String) = uiState.update { it.copy(bankName = value) }
    fun onIfscCodeChanged(value: String) = uiState.update { it.copy(ifscCode = value) }
    fun onUpiIdChanged(value: String) = uiState.update { it.copy(upiId = value) }

    /**
     * Field keys outside the five listed are ignored and change nothing.
     */
    fun updateBankField(field: String, value: String) {
        when (field) {
            "holder" -> onAccountHolderNameChanged(value)
            "accNum" -> onAccountNumberChanged(value)
            "bank" -> onBankNameChanged(value)
            "ifsc" -> onIfscCodeChanged(value)
            "upi" -> onUpiIdChanged(value)
        }
    }

    /** Saves the shown mode's details on the server. */
    fun saveBankDetails() {
        val state = uiState.value
        // Every text field is trimmed and the IFSC code is also upper-cased, so abcd0123456 with
        // spaces around it is sent as ABCD0123456. The other mode's fields are sent too.
        val details = PayoutDetailsDto(
            state.bankDetailsMode, state.accountHolderName.trim(), state.accountNumber.trim(), state.bankName.trim(), state.ifscCode.trim().uppercase(), state.upiId.trim()
        )
        viewModelScope.launch {
            uiState.update { it.copy(isLoading = true) }
            // isBankDetailsSaved stays true until resetBankDetailsSaved is called.
            when (val r = repository.savePayoutDetails(details)) {
                is ApiSuccess -> uiState.update { it.copy(isLoading = false, isBankDetailsSaved = true) }
                is ApiError -> uiState.update { it.copy(isLoading = false, errorMessage = r.message) }
            }
        }
    }

    fun resetBankDetailsSaved() = uiState.update { it.copy(isBankDetailsSaved = false) }

    /**
     * The package names must match exactly. A null or unknown package returns the selected method
     * unchanged, which may itself be null.
     */
    companion object {
        /** The deposit method code of a UPI app's package (as the server names it), else the selected method. */
        fun resolveDepositMethod(selected: String?, packageName: String?): String? = when (packageName) {
            "com.google.android.apps.nbu.paisa.user" -> "UPI_GPAY"
            "com.phonepe.app" -> "UPI_PHONEPE"
            "net.one97.paytm" -> "UPI_PAYTM"
            else -> selected
        }
    }
}
