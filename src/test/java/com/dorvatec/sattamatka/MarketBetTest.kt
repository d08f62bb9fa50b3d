/*
 * Places bets through each market bet screen, composed directly for market 1, Sunrise Morning,
 * with a starting balance of 500. The helpers set the clock, fill the Number and Points fields and
 * click buttons, scrolling first. Each test then waits for the confirmation or refusal text. The
 * balance is read back from the app graph's wallet repository, so a refused bet must leave it at
 * 500 and an accepted one must lower it by the stake. The clock is moved to 09:45 where a test
 * needs the open session to have closed.
 */
package com.dorvatec.sattamatka

import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import app.bid.compose.GameTypeBetComposables
import com.dorvatec.sattamatka.ui.screens.bid.BetComposables
import com.dorvatec.sattamatka.ui.screens.bid.MarketBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.MarketBidComposables
import com.dorvatec.sattamatka.ui.screens.bid.PannaBetComposables
import com.dorvatec.sattamatka.ui.screens.bid.SangamBetComposables
import com.dorvatec.sattamatka.ui.screens.bid.SingleDigitBetScreen
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import transactions.WalletRepository

/** The market bet screens, each from the nav graph's compiled-form entry, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class MarketBetTest {
    /**
     * Starts a fresh server and signed-in session per test instance, so each test starts at 500.
     */
    private val user = SignedIn(balance = 500.0)

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = user.server.stop()

    /**
     * Sets the clock before composing, then waits until the loaded balance or title is shown. At
     * 08:00 the open session is still taking bets.
     */
    private fun open(at: String = "2025-01-31T08:00:00", shown: String = "Balance ₹500", screen: @Composable () -> Unit) {
        user.clockAt(at)
        compose.show(screen)
        waitFor(shown)
    }

    private fun waitFor(text: String) = compose.waitForText(text, substring = true)

    private fun click(text: String) = compose.onNodeWithText(text).performScrollTo().performClick()

    /**
     * When points are left out, the ADD step is expected to reuse the last points entered; the
     * bulk tests' totals depend on that.
     */
    private fun add(number: String, points: String = "") {
        compose.onNodeWithText("Number").performScrollTo().performTextInput(number)
        if (points.isNotEmpty()) compose.onNodeWithText("Points").performScrollTo().performTextInput(points)
        click("ADD")
    }

    /**
     * Reads the balance from the server through the wallet repository rather than from the screen.
     */
    private fun balance() = runBlocking { (user.graph.walletRepositoryProvider.get() as WalletRepository).getBalance().getOrThrow() }

    /**
     * performTextInput appends to the field, so typing "5" and then "0" gives 50.
     */
    private fun type(digit: Int, amount: String) = compose.onNodeWithText("Digit $digit").performScrollTo().performTextInput(amount)

    @Test
    fun placingTheKeypadsDigitsTakesTheirStakeFromTheBalance() {
        open { SingleDigitBetScreen(1L, "Sunrise Morning", {}, null, currentComposer, 0) }
        type(7, "50")
        type(3, "20")
        compose.onNodeWithText("SUBMIT").performClick()
        waitFor("2 bid(s) placed")
        // Worked case: 500 minus 50 on digit 7 and 20 on digit 3 leaves 430.
        assertEquals(430.0, balance(), 0.0)
        compose.onNodeWithText("OK").performClick()
        waitFor("Balance ₹430")
    }

    @Test
    fun amountsOutsideTheLimitsOrTheBalanceBlockSubmitAndAClosedSessionIsRefused() {
        open { SingleDigitBetScreen(1L, "Sunrise Morning", {}, null, currentComposer, 0) }
        type(2, "600")
        // 600 exceeds the 500 balance, so submit is disabled.
        waitFor("Insufficient balance (₹500)")
        compose.onNodeWithText("SUBMIT").assertIsNotEnabled()
        compose.onNodeWithText("Digit 2").performScrollTo().performTextClearance()
        type(1, "5")
        waitFor("Min bet: ₹10")
        compose.onNodeWithText("SUBMIT").assertIsNotEnabled()

        // Appends 0 to make 50, and then moves the clock to 09:45 so the server refuses the open
        // session.
        type(1, "0")
        user.clockAt("2025-01-31T09:45:00")
        compose.onNodeWithText("SUBMIT").performClick()
        waitFor("Open session of Sunrise Morning closed")
        assertEquals(500.0, balance(), 0.0)
    }

    @Test
    fun bulkSingleDigitsArePlacedAsOneBatchWithoutTheRowsTakenOff() {
        open { MarketBetScreen(1L, "Sunrise Morning", {}, null, currentComposer, 0) }
        add("4", "20")
        add("5")
        add("6")
        // Worked case: numbers 4, 5 and 6 at 20 each make 60; removing 5 leaves 40, and the
        // balance becomes 460.
        waitFor("Total ₹60")
        compose.onNodeWithContentDescription("Remove 5").performClick()
        waitFor("Total ₹40")
        click("SUBMIT")
        waitFor("Bets placed • Balance ₹460")
        assertEquals(460.0, balance(), 0.0)
    }

    @Test
    fun onlyTheChosenSessionsRowsAreSentAndTheOthersStayOnTheSlip() {
        open { MarketBetScreen(1L, "Sunrise Morning", {}, null, currentComposer, 0) }
        add("4", "20")
        // Switches to CLOSE, so 5 is added for that session with the points of 20 carried over.
        click("CLOSE")
        add("5")
        click("SUBMIT")
        waitFor("Bets placed • Balance ₹480")
        // Only the CLOSE row was sent, costing 20; the OPEN row for 4 stays on the slip with its
        // total.
        compose.onNodeWithText("4 · ₹20 · OPEN").assertExists()
        compose.onNodeWithText("Total ₹20").assertExists()
    }

    @Test
    fun aJodiIsPlaced() {
        open { MarketBidComposables.MarketBidScreen(1L, "Sunrise Morning", {}, null, currentComposer, 0) }
        add("47", "25")
        click("SUBMIT")
        // Worked case: 500 minus a 25-point jodi leaves 475.
        waitFor("Bets placed • Balance ₹475")
        assertEquals(475.0, balance(), 0.0)
    }

    @Test
    fun placedJodisInBulkShowTheDialog() {
        open { BetComposables.BetScreen(1L, "Sunrise Morning", {}, null, currentComposer, 0) }
        add("12", "10")
        add("34")
        click("SUBMIT")
        // Two jodis at 10 each leave 480.
        waitFor("Balance ₹480")
        compose.onNodeWithText("OK").performClick()
        assertEquals(480.0, balance(), 0.0)
    }

    @Test
    fun aPannaOfTheRoutesTypeIsPlacedAndAnotherKindIsRefused() {
        open { PannaBetComposables.PannaBetScreen(1L, "Sunrise Morning", "SINGLE_PANNA", {}, null, currentComposer, 0) }
        add("112", "10")
        click("SUBMIT")
        // 112 repeats a digit, so it is refused as a single panna and nothing is charged.
        waitFor("112 is not a single panna")
        assertEquals(500.0, balance(), 0.0)
        compose.onNodeWithContentDescription("Remove 112").performClick()
        // Points of 10 carry over to 123, which is accepted, leaving 490.
        add("123")
        click("SUBMIT")
        waitFor("Bets placed • Balance ₹490")
    }

    @Test
    fun aHalfSangamIsPlaced() {
        // The sangam screen's header, not the balance, is what shows that it has loaded.
        open(shown = "Sunrise Morning ( HALF_SANGAM )") { SangamBetComposables.SangamBetScreen(1L, "Sunrise Morning", "HALF_SANGAM", {}, null, currentComposer, 0) }
        compose.onNodeWithText("Number").performTextInput("1234")
        compose.onNodeWithText("Points").performTextInput("10")
        compose.onNodeWithText("SUBMIT").performClick()
        waitFor("Bets placed • Balance ₹490")
        assertEquals(490.0, balance(), 0.0)
    }

    @Test
    fun aBidEntryIsPlacedAsTheRoutesGameType() {
        // The route's short game type "single_digit" is shown as "SINGLE DIGIT" and is placed as
        // that type.
        open { GameTypeBetComposables.GameTypeBetScreen(1L, "Sunrise Morning", "single_digit", {}, null, currentComposer, 0) }
        compose.onNodeWithText("SINGLE DIGIT").assertExists()
        add("7", "10")
        click("SUBMIT")
        waitFor("Bets placed • Balance ₹490")
        assertEquals(490.0, balance(), 0.0)
    }

    @Test
    fun aSlipBeyondTheBalanceIsRefused() {
        open { MarketBetScreen(1L, "Sunrise Morning", {}, null, currentComposer, 0) }
        // The screen allows the slip, but submitting it is refused and nothing is charged.
        add("4", "600")
        click("SUBMIT")
        waitFor("Insufficient balance")
        assertEquals(500.0, balance(), 0.0)
    }

    @Test
    fun aJodiAfterTheOpenSessionClosedIsRefused() {
        // At 09:45 the open session is shown as closed, and the server refuses a jodi for it.
        open("2025-01-31T09:45:00") { MarketBidComposables.MarketBidScreen(1L, "Sunrise Morning", {}, null, currentComposer, 0) }
        compose.onNodeWithText("OPEN (Closed)").assertExists()
        add("47", "10")
        click("SUBMIT")
        waitFor("Open session of Sunrise Morning closed")
        assertEquals(500.0, balance(), 0.0)
    }
}
