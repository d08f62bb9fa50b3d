package com.dorvatec.sattamatka

import androidx.compose.ui.test.hasSetTextAction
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
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The deposit and withdraw screens as the graph opens them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class FundsScreensTest {
    private val user = SignedIn(balance = 1000.0)

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = user.server.stop()

    private fun has(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aDepositByUtrIsSubmittedFromTheScreenAndWaitsForThePayment() {
        compose.show { depositScreen(onBack = {}) }
        compose.waitUntil(30_000) { has("₹1000.00") }
        compose.onNodeWithText("₹500").performClick()
        compose.onNodeWithText("UPI transfer (enter UTR)").performScrollTo().performClick()
        compose.onNodeWithText("UPI transaction ID (UTR)").performScrollTo().performTextInput("UTR777")
        compose.onNodeWithText("Submit deposit").performScrollTo().performClick()
        compose.waitUntil(30_000) { has("Deposit request submitted") }
        assertEquals("PAID", user.server.markPaid("UTR777"))
    }

    @Test
    fun aWithdrawalRequestedFromTheScreenTakesTheAmountAndIsListedPending() {
        user.clockAt("2025-01-31T12:00:00")
        val setup = ViewModelProvider(compose.activity)["bank", FundsViewModel::class.java]
        setup.onBankDetailsModeChanged("UPI")
        setup.onUpiIdChanged("asha@upi")
        setup.saveBankDetails()
        user.awaitMain { setup.uiState.value.isBankDetailsSaved }
        compose.show { WithdrawScreen(onBack = {}) }
        val screen = ViewModelProvider(compose.activity)[FundsViewModel::class.java]
        user.awaitMain { screen.uiState.value.upiId == "asha@upi" }
        compose.waitUntil(30_000) { has("Withdrawals open") }
        compose.onNodeWithText("UPI").performScrollTo().performClick()
        compose.onAllNodes(hasSetTextAction()).onFirst().performScrollTo().performTextInput("600")
        compose.onNodeWithText("I confirm", substring = true).performScrollTo().performClick()
        compose.onNodeWithText("Request Withdrawal").performScrollTo().performClick()
        compose.waitUntil(30_000) { has("Withdrawal requested") }
        user.awaitMain { (user.graph.balanceUpdaterProvider.get() as BalanceUpdater).walletState.value.balance == 400.0 }
        compose.onNodeWithText("Stay here").performClick()
        compose.waitUntil(30_000) { has("Recent Withdrawals") }
        compose.onNodeWithText("Pending").assertExists()
    }
}
