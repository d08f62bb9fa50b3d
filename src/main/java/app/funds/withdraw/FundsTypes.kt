package app.funds.withdraw

import android.content.Intent
import android.net.Uri
import com.dorvatec.sattamatka.data.remote.dto.FundRequestItem
import java.util.Locale
import java.util.UUID

/**
 * The withdrawal window as the withdraw screen shows it: the server's timing, whether it is being
 * loaded, and whether it comes from a fallback (then with a warning).
 */
data class WithdrawLimits(
    val canRequestNow: Boolean = false,
    val timingDescription: String = "",
    val userMessage: String = "",
    val isLoading: Boolean = false,
    val fromFallback: Boolean = false,
    val warning: String? = null,
    val globallyEnabled: Boolean = true,
    val disabledReason: String? = null
) {
    val isOpen: Boolean get() = globallyEnabled && canRequestNow
    val canWithdraw: Boolean get() = isOpen
    val isWarning: Boolean get() = warning != null
    val isLocked: Boolean get() = !globallyEnabled
    /** The server says nothing about the window's end being near. */
    val isClosingSoon: Boolean get() = false
}

typealias TimingState = WithdrawLimits
typealias WithdrawTimingState = WithdrawLimits
typealias FundRequest = FundRequestItem

/** Starts an activity for its result (the deposit screen's launcher). */
typealias ActivityLauncher = (Intent) -> Unit

/** The upi://pay intent a UPI app answers. */
object UpiIntentBuilder {
    fun generateTxnRef(): String = "TXN" + UUID.randomUUID().toString().replace("-", "").take(16).uppercase(Locale.ROOT)

    fun buildUpiIntent(amount: Double, upiId: String, payeeName: String, transactionRef: String, packageName: String?): Result<Intent> = runCatching {
        require(upiId.isNotBlank()) { "No UPI id to pay" }
        val uri = Uri.Builder().scheme("upi").authority("pay")
            .appendQueryParameter("pa", upiId)
            .appendQueryParameter("pn", payeeName)
            .appendQueryParameter("am", String.format(Locale.ROOT, "%.2f", amount))
            .appendQueryParameter("cu", "INR")
            .appendQueryParameter("tr", transactionRef)
            .appendQueryParameter("tn", "Wallet deposit $transactionRef")
            .build()
        Intent(Intent.ACTION_VIEW, uri).apply { if (!packageName.isNullOrBlank()) setPackage(packageName) }
    }
}
