/*
 * Holds one immutable snapshot of everything the funds screen shows: wallet balance, deposit and
 * withdraw limits, the deposit form and its gateway orders, the withdraw form with bank or UPI
 * details, request history, and OTP, receipt and password-reset input. Being a data class, it is
 * changed by building a new instance with copy(), so every field here has a default and a fresh
 * FundsUiState() is a valid empty screen.
 */
package app.funds.withdraw

import com.dorvatec.sattamatka.data.remote.dto.PayUCreateOrderResponse
import com.dorvatec.sattamatka.data.remote.dto.RazorpayCreateOrderResponse
import com.dorvatec.sattamatka.domain.model.DepositMethod

/**
 * Before any values are loaded, the defaults give a deposit range of 100 to 20000, a withdraw
 * range of 100 to 50000, a daily withdraw cap of 100000, deposit mode "MANUAL" and bank details
 * mode "Bank". The typed amounts depositAmount and withdrawAmount are kept as raw String input,
 * while lastDepositAmount, lastWithdrawAmount and pendingDepositAmount are Double? that stay null
 * until set. The nullable error, order and message fields also use null to mean none.
 */
data class FundsUiState(
    val isLoading: Boolean = false,
    val isRefreshing: Boolean = false,
    val errorMessage: String? = null,
    val walletBalance: Double = 0.0,
    val logoutTrigger: Boolean = false,

    // Limits and methods
    val minDeposit: Double = 100.0,
    val maxDeposit: Double = 20000.0,
    val minWithdraw: Double = 100.0,
    val maxWithdraw: Double = 50000.0,
    val withdrawDailyLimit: Double = 100000.0,
    val depositMode: String = "MANUAL",
    val autoUpiVerify: Boolean = false,
    val withdrawMethods: List<String> = emptyList(),
    val depositMethods: List<DepositMethod> = emptyList(),

    val adminUpiId: String = "",
    val adminUpiName: String = "",

    // Deposit State
    val depositAmount: String = "",
    val selectedDepositMethod: String? = null,
    val selectedDepositMethodId: Long? = null,
    val depositTxnRef: String = "",
    val depositUpiId: String = "",
    val isDepositSuccess: Boolean = false,
    val lastDepositAmount: Double? = null,
    val lastDepositMethod: String? = null,
    val pendingUpiTxnRef: String? = null,
    val depositConfirmStatus: String? = null,
    val depositConfirmMessage: String? = null,
    val showUtrInputForPending: Boolean = false,
    val pendingDepositAmount: Double? = null,
    val depositError: String? = null,
    val isUpiLoading: Boolean = false,
    val depositSuccessTxnRef: String? = null,

    // Payment Gateway Specifics (PayU)
    val payuOrderData: PayUCreateOrderResponse? = null,
    val isPayULoading: Boolean = false,
    val payuError: String? = null,

    // Payment Gateway Specifics (Razorpay)
    val razorpayOrderData: RazorpayCreateOrderResponse? = null,
    val isRazorpayLoading: Boolean = false,
    val razorpayError: String? = null,

    // Withdraw State
    val withdrawAmount: String = "",
    val selectedWithdrawMethod: String? = null,
    val isTermsAccepted: Boolean = false,
    val isWithdrawSuccess: Boolean = false,
    val lastWithdrawAmount: Double? = null,
    val lastWithdrawMethod: String? = null,
    val lastWithdrawRequestedAt: Long? = null,
    val withdrawTiming: TimingState = TimingState(),
    val cancelSuccess: Boolean? = null,

    val accountHolderName: String = "",
    val accountNumber: String = "",
    val bankName: String = "",
    val ifscCode: String = "",
    val upiId: String = "",
    val isBankDetailsSaved: Boolean = false,
    val bankDetailsMode: String = "Bank",

    // History
    val fundRequests: List<FundRequest> = emptyList(),

    // What the handler's OTP, receipt and password-reset cases set
    val otpDigits: String = "",
    val otpError: String? = null,
    val depositReceiptHtml: String? = null,
    val resetPassword: String = ""
)
