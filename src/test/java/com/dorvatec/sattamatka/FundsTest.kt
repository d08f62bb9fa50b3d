/*
 * Drives the funds screens and FundsViewModel end to end against the test server that SignedIn
 * starts, with a starting balance of 1000. Each test either fills fields through Compose or sets
 * the view model's state flow directly. It then starts a request and blocks with awaitMain until
 * the state shows success or an error. Outcomes are checked against the view model's state and
 * against the wallet balance held by the BalanceUpdater from the app graph. The server's markPaid
 * is the only step that turns a pending payment into a paid one, so the deposit tests call
 * confirmation twice: once before it and once after.
 */
package com.dorvatec.sattamatka

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.compose.ui.test.assertIsEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import app.funds.withdraw.BankDetailsScreen
import app.funds.withdraw.FundsActionHandler
import balance.BalanceUpdater
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class FundsTest {
    /**
     * Starts a fresh server and signed-in session per test instance, so balances and fund requests
     * never carry over between tests.
     */
    private val user = SignedIn(balance = 1000.0)

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Stops this test's server, which is started per test instance.
     */
    @After
    fun stop() = user.server.stop()

    /**
     * Returns the activity's default-key FundsViewModel, so repeated calls within one test give
     * the same instance.
     */
    private fun funds(): FundsViewModel = ViewModelProvider(compose.activity)[FundsViewModel::class.java]

    /**
     * Reads the wallet balance from the graph's BalanceUpdater state synchronously, without a
     * network call.
     */
    private fun balance() = (user.graph.balanceUpdaterProvider.get() as BalanceUpdater).walletState.value.balance

    @Test
    fun savedBankDetailsAreWhatAnotherFundsScreenReadsBack() {
        compose.show { BankDetailsScreen(onBack = {}) }
        // The form is filled only after loading ends.
        user.awaitMain { !funds().uiState.value.isLoading } // nothing saved yet
        compose.onNodeWithText("Account holder name").performTextInput("Asha Rao")
        compose.onNodeWithText("Account number").performTextInput("123456789012")
        compose.onNodeWithText("Bank name").performTextInput("State Bank")
        compose.onNodeWithText("IFSC code").performTextInput("sbin0001234")
        // Scrolls first because the save button sits below the four fields.
        compose.onNodeWithText("Save bank details").performScrollTo().assertIsEnabled().performClick()
        // Waits for either outcome, so a failed save shows up at the next assertion instead of
        // hanging until a timeout.
        user.awaitMain { funds().uiState.value.let { it.isBankDetailsSaved || it.errorMessage != null } }
        assertEquals(null, funds().uiState.value.errorMessage)
        compose.waitForText("Withdrawal details saved successfully")

        // A distinct key gives a second, fresh view model with no in-memory form state, so
        // whatever it shows must come from the server.
        val other = ViewModelProvider(compose.activity)["other", FundsViewModel::class.java]
        other.loadWithdrawInfo()
        user.awaitMain { other.uiState.value.accountNumber.isNotEmpty() }
        val state = other.uiState.value
        assertEquals("Asha Rao", state.accountHolderName)
        // The IFSC was typed in lower case and comes back upper case.
        assertEquals("SBIN0001234", state.ifscCode)
        assertEquals("Bank", state.bankDetailsMode)
    }

    /**
     * Runs one UPI withdrawal request and returns once the view model reports success or an error.
     */
    private fun requestWithdraw(vm: FundsViewModel, amount: String) {
        vm.loadWithdrawInfo()
        // Selecting a method before the methods and the window timing have loaded could be lost or
        // judged against a timing that has not loaded yet.
        user.awaitMain { vm.uiState.value.withdrawMethods.isNotEmpty() && !vm.uiState.value.withdrawTiming.isLoading }
        vm.onMethodSelected("UPI")
        vm.onUpiIdChanged("asha@upi")
        // Sets the amount directly on the state rather than through an input handler.
        vm.uiState.update { it.copy(withdrawAmount = amount) }
        vm.submitRequest()
        user.awaitMain { vm.uiState.value.isWithdrawSuccess || vm.uiState.value.errorMessage != null }
    }

    @Test
    fun aWithdrawalInsideTheWindowLeavesTheWalletAndIsListed() {
        user.clockAt("2025-01-31T12:00:00")
        val vm = funds()
        requestWithdraw(vm, "600")
        assertTrue(vm.uiState.value.isWithdrawSuccess)
        assertEquals(600.0, vm.uiState.value.lastWithdrawAmount)
        // The request list and the balance arrive later than the success flag, so both are awaited
        // together.
        user.awaitMain { vm.uiState.value.fundRequests.isNotEmpty() && balance() == 400.0 }
        val request = vm.uiState.value.fundRequests.single()
        assertEquals("WITHDRAW" to "PENDING", request.type to request.status)
    }

    @Test
    fun aWithdrawalOutsideTheWindowOrOverTheBalanceIsRefused() {
        // At 20:00 the request is refused because the window is closed.
        user.clockAt("2025-01-31T20:00:00")
        val closed = funds()
        requestWithdraw(closed, "600")
        assertFalse(closed.uiState.value.isWithdrawSuccess)
        assertFalse(closed.uiState.value.withdrawTiming.isOpen)

        user.clockAt("2025-01-31T12:00:00")
        // A separately keyed view model keeps the first one's error and timing state out of this
        // check.
        val over = ViewModelProvider(compose.activity)["over", FundsViewModel::class.java]
        requestWithdraw(over, "1500")
        // Worked case: 1500 exceeds the 1000 balance.
        assertTrue(over.uiState.value.errorMessage!!.startsWith("Insufficient balance"))
        assertFalse(over.uiState.value.isWithdrawSuccess)
        over.refresh()
        // The refresh confirms that the refusal left the balance at 1000 and created no fund
        // request.
        user.awaitMain { !over.uiState.value.isRefreshing && over.uiState.value.walletBalance == 1000.0 }
        assertTrue(over.uiState.value.fundRequests.isEmpty())
    }

    @Test
    fun aDepositIsCreditedOnlyOnceItsPaymentIsMarkedPaid() {
        val vm = funds()
        vm.refresh()
        // Waits for the admin UPI id to load so the manual deposit is not submitted before the
        // deposit details are ready.
        user.awaitMain { vm.uiState.value.adminUpiId.isNotEmpty() && !vm.uiState.value.isRefreshing }
        vm.updateDepositAmount("500")
        vm.updateDepositTxnRef("UTR123456789")
        vm.submitManualDeposit()
        user.awaitMain { vm.uiState.value.isDepositSuccess }
        user.awaitMain { vm.uiState.value.fundRequests.isNotEmpty() }
        assertEquals("PENDING", vm.uiState.value.fundRequests.single().status)
        // A submitted deposit stays PENDING and credits nothing.
        assertEquals(1000.0, balance(), 0.0)

        // markPaid is matched by the UTR the user entered and returns the new status.
        assertEquals("PAID", user.server.markPaid("UTR123456789"))
        vm.refresh()
        // Worked case: 1000 plus 500 gives 1500, seen only after a refresh.
        user.awaitMain { vm.uiState.value.walletBalance == 1500.0 && vm.uiState.value.fundRequests.single().status == "PAID" }
    }

    @Test
    fun aUpiAppsSuccessCreditsNothingUntilThePaymentHasArrived() {
        val vm = funds()
        vm.refresh()
        user.awaitMain { balance() == 1000.0 }
        // Sets the pending UPI reference and amount directly, as if a UPI app had been launched
        // for 300.
        vm.uiState.update { it.copy(pendingUpiTxnRef = "TXNABC", pendingDepositAmount = 300.0) }
        val paidAnswer = ActivityResult(Activity.RESULT_OK, Intent().putExtra("Status", "SUCCESS").putExtra("txnId", "UPI1"))

        // The UPI app reports SUCCESS, but the server has not been paid, so the deposit error is
        // set and the balance stays 1000.
        FundsActionHandler(vm, 6).invoke(paidAnswer)
        user.awaitMain { vm.uiState.value.depositError != null }
        assertEquals("Payment not received yet", vm.uiState.value.depositError)
        assertEquals(1000.0, balance(), 0.0)

        user.server.markPaid("TXNABC")
        // The same answer after markPaid credits 300, giving 1300.
        FundsActionHandler(vm, 6).invoke(paidAnswer)
        user.awaitMain { vm.uiState.value.isDepositSuccess }
        assertEquals(1300.0, balance(), 0.0)
    }

    @Test
    fun aRazorpayPaymentIsCreditedOnlyOnceTheGatewayHasIt() {
        val vm = funds()
        vm.refresh()
        user.awaitMain { balance() == 1000.0 && !vm.uiState.value.isRefreshing }
        vm.updateDepositAmount("400")
        // Asks for a gateway order for 400; its order id is what markPaid later matches.
        vm.submitDeposit("RAZORPAY", "RAZORPAY")
        user.awaitMain { vm.uiState.value.razorpayOrderData != null }
        val orderId = vm.uiState.value.razorpayOrderData!!.orderId!!
        // A checkout answer that carries the payment id, the order id and a signature.
        val checkoutAnswer = ActivityResult(Activity.RESULT_OK, Intent().putExtra("razorpay_payment_id", "pay_1").putExtra("order_id", orderId).putExtra("razorpay_signature", "sig"))

        // Before the server has the payment, confirmation fails with an error and credits nothing.
        FundsActionHandler(vm, 8).invoke(checkoutAnswer)
        user.awaitMain { vm.uiState.value.errorMessage != null }
        assertEquals("Payment not received", vm.uiState.value.errorMessage)
        assertEquals(1000.0, balance(), 0.0)

        user.server.markPaid(orderId)
        // After markPaid on the order id the same answer credits 400, giving 1400, and sets the
        // confirm status to SUCCESS.
        FundsActionHandler(vm, 8).invoke(checkoutAnswer)
        user.awaitMain { vm.uiState.value.isDepositSuccess }
        assertEquals(1400.0, balance(), 0.0)
        assertEquals("SUCCESS", vm.uiState.value.depositConfirmStatus)
    }

    @Test
    fun aUpiAppsFailureCancelOrUnclearAnswerIsToldWithoutAskingTheServer() {
        val vm = funds()
        vm.uiState.update { it.copy(pendingUpiTxnRef = "TXNDEF", pendingDepositAmount = 300.0) }
        // Each entry pairs a UPI app answer with the deposit error it must produce: a FAILURE
        // status, a cancelled result, and an OK result with no status.
        val answers = listOf(
            ActivityResult(Activity.RESULT_OK, Intent().putExtra("Status", "FAILURE").putExtra("responseCode", "ZD")) to "Payment failed. Please try again.",
            ActivityResult(Activity.RESULT_CANCELED, null) to "Payment cancelled",
            ActivityResult(Activity.RESULT_OK, Intent()) to "Payment status unclear. Contact support if amount was deducted."
        )
        for ((answer, told) in answers) {
            // Clears the previous message so a stale error cannot make the next assertion pass.
            vm.uiState.update { it.copy(depositError = null) }
            FundsActionHandler(vm, 6).invoke(answer)
            // Checked right after invoke with no waiting, so each message must be set
            // synchronously, without a server round trip.
            assertEquals(told, vm.uiState.value.depositError)
        }
    }

    @Test
    fun aPendingUpiPaymentsUtrWaitsForVerificationAndIsCreditedOnceThatUtrIsPaid() {
        val vm = funds()
        vm.refresh()
        user.awaitMain { balance() == 1000.0 }
        vm.uiState.update { it.copy(pendingUpiTxnRef = "TXNGHI", pendingDepositAmount = 250.0) }
        // A SUCCESS with no txnId cannot be confirmed automatically, so the view model asks the
        // user for a UTR.
        FundsActionHandler(vm, 6).invoke(ActivityResult(Activity.RESULT_OK, Intent().putExtra("Status", "SUCCESS")))
        user.awaitMain { vm.uiState.value.showUtrInputForPending }

        vm.onTextChanged("UTR998877")
        // runBlocking waits for confirmDeposit to finish, so its status can be asserted at once.
        runBlocking { vm.confirmDeposit(250.0) }
        assertEquals("PENDING", vm.uiState.value.depositConfirmStatus)
        assertEquals(1000.0, balance(), 0.0)

        // Once the UTR has been sent for verification, the input prompt is hidden.
        assertFalse(vm.uiState.value.showUtrInputForPending)

        assertEquals("PAID", user.server.markPaid("UTR998877"))
        vm.refresh()
        // Worked case: 1000 plus the pending 250 gives 1250 after the UTR is marked paid and the
        // wallet is refreshed.
        user.awaitMain { balance() == 1250.0 }
    }

    @Test
    fun aWindowTheServerCannotTellIsShownClosedWithAWarning() {
        val vm = funds()
        // With the server stopped, the timing request cannot succeed, so the view model falls back
        // to its last known settings.
        user.server.stop()
        vm.showError(false)
        user.awaitMain { vm.uiState.value.withdrawTiming.fromFallback }
        val timing = vm.uiState.value.withdrawTiming
        assertFalse(timing.isOpen)
        assertEquals("Could not verify timing. Using last known settings.", timing.warning)
    }
}
