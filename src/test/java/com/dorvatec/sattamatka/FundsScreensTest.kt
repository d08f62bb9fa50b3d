/*
 * Exercises the deposit and withdraw screens for a signed-in user who starts with 1000.0 and has
 * chosen a language. The flows are a UTR deposit, a withdrawal inside the window, saved UPI
 * details, the withdraw window banner, and three payment checkouts. Payment activities are started
 * for result. The tests catch the started intent through Robolectric's shadow, build the payment
 * activity from it, and feed its result back. markPaid on the server records a payment by
 * reference, which lets later status checks report it credited.
 */
package com.dorvatec.sattamatka

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.ViewGroup
import android.webkit.WebView
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isSelectable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import app.funds.withdraw.WithdrawScreen
import app.funds.withdraw.depositScreen
import balance.BalanceUpdater
import com.dorvatec.sattamatka.ui.payu.PayUWebViewActivity
import com.dorvatec.sattamatka.ui.razorpay.RazorpayPaymentActivity
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import java.time.Duration
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The deposit and withdraw screens as the graph opens them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class FundsScreensTest {
    /**
     * apply runs chooseLanguage while this field is built, before the rule launches MainActivity.
     */
    private val user = SignedIn(balance = 1000.0).apply { chooseLanguage() }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = user.server.stop()

    /**
     * Substring matching, since amounts and messages sit inside longer text.
     */
    private fun awaitText(text: String) = compose.waitForText(text, substring = true)

    @Test
    fun aDepositByUtrIsSubmittedFromTheScreenAndWaitsForThePayment() {
        compose.show { depositScreen(onBack = {}) }
        awaitText("₹1000.00")
        compose.onNodeWithText("₹500").performClick()
        compose.onNodeWithText("UPI transfer (enter UTR)").performScrollTo().performClick()
        compose.onNodeWithText("UPI transaction ID (UTR)").performScrollTo().performTextInput("UTR777")
        compose.onNodeWithText("Submit deposit").performScrollTo().performClick()
        awaitText("Deposit request submitted")
        // markPaid on the UTR typed on screen returns PAID, which shows the submitted deposit
        // reached the server.
        assertEquals("PAID", user.server.markPaid("UTR777"))
    }

    @Test
    fun aWithdrawalRequestedFromTheScreenTakesTheAmountAndIsListedPending() {
        // Noon, inside the window the withdraw screen checks.
        user.clockAt("2025-01-31T12:00:00")
        saveUpiDetails()
        compose.show { WithdrawScreen(onBack = {}) }
        val screen = ViewModelProvider(compose.activity)[FundsViewModel::class.java]
        // The saved UPI id must be loaded before the form is used.
        user.awaitMain { screen.uiState.value.upiId == "asha@upi" }
        awaitText("Withdrawals open")
        compose.onNodeWithText("UPI").performScrollTo().performClick()
        // The first text field on the screen takes the amount.
        compose.onAllNodes(hasSetTextAction()).onFirst().performScrollTo().performTextInput("600")
        compose.onNodeWithText("I confirm", substring = true).performScrollTo().performClick()
        compose.onNodeWithText("Request Withdrawal").performScrollTo().performClick()
        awaitText("Withdrawal requested")
        // Requesting 600 out of 1000 leaves 400.0 in the wallet straight away.
        user.awaitMain { (user.graph.balanceUpdaterProvider.get() as BalanceUpdater).walletState.value.balance == 400.0 }
        compose.onNodeWithText("Stay here").performClick()
        awaitText("Recent Withdrawals")
        compose.onNodeWithText("Pending").assertExists()
    }

    /** UPI details asha@upi, saved as the bank details screen saves them. */
    private fun saveUpiDetails() {
        // The key bank gives a view model separate from the one WithdrawScreen gets by default.
        val setup = ViewModelProvider(compose.activity)["bank", FundsViewModel::class.java]
        setup.onBankDetailsModeChanged("UPI")
        setup.onUpiIdChanged("asha@upi")
        setup.saveBankDetails()
        user.awaitMain { setup.uiState.value.isBankDetailsSaved }
    }

    @Test
    fun savedUpiDetailsShowWhenTheFundsTabOpensBankDetails() {
        saveUpiDetails()
        // MainActivity's dashboard: the Funds tab, then Bank Details, as a user reopens them
        compose.waitOnMain { compose.onAllNodes(hasText("Funds") and isSelectable()).fetchSemanticsNodes().isNotEmpty() }
        compose.onNode(hasText("Funds") and isSelectable()).performClick()
        compose.waitForText("Bank Details")
        compose.onNodeWithText("Bank Details").performClick()
        compose.waitForText("asha@upi") // UPI mode: only the UPI id's field shows
    }

    /** The deposit screen with an amount typed and a method chosen, then Proceed to pay: the intent its launcher started. */
    private fun proceedToPay(method: String, amount: String = "400"): Intent {
        compose.show { depositScreen(onBack = {}) }
        awaitText("₹1000.00")
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput(amount)
        compose.onNodeWithText(method).performScrollTo().performClick()
        compose.onNodeWithText("Proceed to pay").performScrollTo().performClick()
        lateinit var started: Intent
        // The deposit screen starts its payment activity for result, and the shadow records that
        // intent.
        compose.waitOnMain { shadowOf(compose.activity).nextStartedActivityForResult?.intent?.also { started = it } != null }
        return started
    }

    @Test
    fun theWithdrawWindowIsAskedOnEachEntryAndTheWarningSaysWhatTheBannerSays() {
        // 19:00 is after the window, so both the banner and the warning name the 10:00 AM opening
        // on the next day.
        user.clockAt("2025-01-31T19:00:00")
        compose.show { WithdrawScreen(onBack = {}) }
        compose.waitOnMain { compose.onAllNodesWithText("open at 10:00 AM tomorrow", substring = true).fetchSemanticsNodes().size == 2 } // the banner and the warning under it
        user.clockAt("2025-01-31T11:00:00")
        // A new key creates a fresh view model, which asks for the timing again, now at 11:00.
        compose.show { WithdrawScreen(onBack = {}, viewModel = ViewModelProvider(compose.activity)["again", FundsViewModel::class.java]) }
        awaitText("Withdrawals open")
    }

    @Test
    fun aUpiAppsPaymentConfirmedByItsUtrShowsTheAmountCredited() {
        val upi = proceedToPay("Any UPI app")
        // The UPI app reports SUCCESS, yet the screen still waits for the server to confirm the
        // payment.
        shadowOf(compose.activity).receiveResult(upi, Activity.RESULT_OK, Intent().putExtra("Status", "SUCCESS"))
        awaitText("Payment not received yet")
        // The reference is marked paid before the UTR is typed, so the check that follows finds
        // it.
        user.server.markPaid("UTR400")
        compose.onNodeWithText("UTR").performTextInput("UTR400")
        compose.onNodeWithText("Submit").performClick()
        awaitText("₹400.00 — Deposit credited")
    }

    @Test
    fun aPaidPayUCheckoutIsReadFromThePageAndCredited() {
        val checkout = proceedToPay("PayU")
        // The checkout intent carries the transaction id that the server must see as paid.
        val txnId = checkout.getStringExtra("txn_id")!!
        user.server.markPaid(txnId)
        val page = Robolectric.buildActivity(PayUWebViewActivity::class.java, checkout).setup().get()
        // The WebView is the first child of the first child of the content frame.
        val webView = (page.findViewById<ViewGroup>(android.R.id.content)!!.getChildAt(0) as ViewGroup).getChildAt(0) as WebView
        // the gateway's redirect to the callback page goes through; the page is read once it has loaded
        val callback = user.server.url() + "payu/callback/success?txnid=$txnId"
        // handleIntentUrl returns false for the callback URL, so the WebView loads it itself.
        assertFalse(PayUWebViewActivity.handleIntentUrl(page, callback))
        shadowOf(webView).webViewClient.onPageFinished(webView, callback)
        // Half a second on the main looper lets the work queued after the page finished run, up to
        // the script evaluation.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        // the script's value as a WebView hands it back: JSON-encoded
        val status = JSONObject().put("status", "success").put("txnid", txnId).put("mihpayid", "MIH$txnId").toString()
        shadowOf(webView).lastEvaluatedJavascriptCallback.onReceiveValue(JSONObject.quote(status))
        // The success status sets RESULT_OK on the checkout page.
        assertEquals(Activity.RESULT_OK, shadowOf(page).resultCode)
        shadowOf(compose.activity).receiveResult(checkout, shadowOf(page).resultCode, shadowOf(page).resultIntent)
        awaitText("₹400.00 — Deposit credited")
        // The 400 credited on top of 1000 gives 1400.0.
        user.awaitMain { (user.graph.balanceUpdaterProvider.get() as BalanceUpdater).walletState.value.balance == 1400.0 }
    }

    @Test
    fun razorpaysCheckoutAsksForTheAmountTypedInPaise() {
        val order = proceedToPay("Razorpay", "128.20")
        val page = Robolectric.buildActivity(RazorpayPaymentActivity::class.java, order).setup().get()
        val options = JSONObject(shadowOf(page).nextStartedActivity.getStringExtra("OPTIONS")!!)
        // 128.20 times 100 gives 12820 paise, sent as a long.
        assertEquals(12820L, options.getLong("amount"))
    }
}
