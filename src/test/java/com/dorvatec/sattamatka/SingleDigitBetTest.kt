package com.dorvatec.sattamatka

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import com.dorvatec.sattamatka.ui.screens.bid.SingleDigitBetScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import transactions.WalletRepository

@RunWith(RobolectricTestRunner::class)
class SingleDigitBetTest {
    private val user = SignedIn(balance = 500.0)

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = user.server.stop()

    private fun open() {
        compose.setContent { SingleDigitBetScreen(1L, "Sunrise Morning", {}, null, currentComposer, 0) }
        compose.waitUntil(10_000) { compose.onAllNodesWithText("Balance ₹500").fetchSemanticsNodes().isNotEmpty() }
    }

    private fun balance() = runBlocking { (user.graph.walletRepositoryProvider.get() as WalletRepository).getBalance().getOrThrow() }

    private fun type(digit: Int, amount: String) = compose.onNodeWithText("Digit $digit").performScrollTo().performTextInput(amount)

    private fun waitFor(text: String) = compose.waitUntil(10_000) { compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty() }

    @Test
    fun placingTheKeypadsDigitsTakesTheirStakeFromTheBalance() {
        user.clockAt("2025-01-31T08:00:00")
        open()
        type(7, "50")
        type(3, "20")
        compose.onNodeWithText("SUBMIT").performClick()
        waitFor("2 bid(s) placed")
        assertEquals(430.0, balance(), 0.0)
        compose.onNodeWithText("OK").performClick()
        waitFor("Balance ₹430")
    }

    @Test
    fun amountsOutsideTheLimitsOrTheBalanceBlockSubmitAndAClosedSessionIsRefused() {
        user.clockAt("2025-01-31T08:00:00")
        open()
        type(2, "600")
        waitFor("Insufficient balance (₹500)")
        compose.onNodeWithText("SUBMIT").assertIsNotEnabled()
        compose.onNodeWithText("Digit 2").performScrollTo().performTextClearance()
        type(1, "5")
        waitFor("Min bet: ₹10")
        compose.onNodeWithText("SUBMIT").assertIsNotEnabled()

        type(1, "0")
        user.clockAt("2025-01-31T09:45:00")
        compose.onNodeWithText("SUBMIT").performClick()
        waitFor("Open session of Sunrise Morning closed")
        assertEquals(500.0, balance(), 0.0)
    }
}
