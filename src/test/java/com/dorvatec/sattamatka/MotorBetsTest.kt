/*
 * Drives the DP and SP motor view models for market 6, Star Night, with a starting balance of
 * 1000. There is no Compose rule, so each test builds and sets up a MainActivity only to obtain
 * view models from it. Each test loads the market, waits until a session is allowed, expands
 * digits into pannas at a stake, submits, and checks the result and the balance held by the
 * graph's BalanceUpdater. In the pannas asserted, the digit sum ends in the chosen digit, for
 * example 1+2+8 = 11 for digit 1.
 */
package com.dorvatec.sattamatka

import androidx.lifecycle.ViewModelProvider
import app.bid.compose.BidAccepted
import app.bid.compose.BidRejected
import balance.BalanceUpdater
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class MotorBetsTest {
    /**
     * Starts a fresh server and signed-in session per test instance.
     */
    private val user = SignedIn(balance = 1000.0)

    @After
    fun stop() = user.server.stop()

    /**
     * Creates and fully sets up a new activity, which serves as the owner for the view models.
     */
    private fun activity() = Robolectric.buildActivity(MainActivity::class.java).setup().get()

    private fun balance() = (user.graph.balanceUpdaterProvider.get() as BalanceUpdater).walletState.value.balance

    @Test
    fun dpMotorSendsTheNineDoublePannasOfEachDigitForTheChosenSession() {
        user.clockAt("2025-01-31T08:00:00")
        val dp = ViewModelProvider(activity())[DpMotorViewModel::class.java]
        dp.loadGame(6, "Star Night")
        // Waits until loading reports that the open session is allowed at 08:00.
        user.awaitMain { dp.uiState.openAllowed }

        dp.setDigits("1")
        dp.setPoints("10")
        dp.addBets()
        // Digit 1 expands to nine double pannas, for example 100, 119 and 399, each with a digit
        // sum ending in 1.
        assertEquals(listOf("100", "119", "155", "227", "335", "344", "399", "588", "669"), dp.uiState.entries.map { it.number })
        // Worked case: 9 pannas at 10 each make 90, and 1000 minus 90 gives 910.
        assertEquals(90.0, dp.uiState.totalBetAmount, 0.0)

        dp.submit()
        user.awaitMain { dp.uiState.result is BidAccepted }
        assertEquals(910.0, (dp.uiState.result as BidAccepted).walletBalance, 0.0)
        assertEquals(910.0, balance(), 0.0)
    }

    @Test
    fun dpMotorShowsTheServersRefusalOfAClosedSessionAndRefreshClearsIt() {
        user.clockAt("2025-01-31T22:00:00") // Star Night's open session closed at 21:30
        val dp = ViewModelProvider(activity())[DpMotorViewModel::class.java]
        dp.loadGame(6, "Star Night")
        user.awaitMain { dp.uiState.closeAllowed }
        // After the open session has closed, loading picks CLOSE by default.
        assertEquals("CLOSE", dp.uiState.session)

        dp.selectSession("OPEN")
        dp.setDigits("2")
        dp.setPoints("10")
        dp.addBets()
        // Forcing OPEN after its close time lets the server's refusal reach the result.
        dp.submit()
        user.awaitMain { dp.uiState.result is BidRejected }
        assertEquals("Open session of Star Night closed at 21:30", (dp.uiState.result as BidRejected).reason)

        dp.refresh()
        // refresh reselects CLOSE, and the entries added earlier are still there to submit.
        user.awaitMain { dp.uiState.session == "CLOSE" }
        dp.submit()
        user.awaitMain { dp.uiState.result is BidAccepted }
        assertEquals(910.0, (dp.uiState.result as BidAccepted).walletBalance, 0.0)
    }

    @Test
    fun spMotorAddsTheSinglePannasOfTheDigitsOnceAndSendsThem() {
        user.clockAt("2025-01-31T08:00:00")
        val sp = ViewModelProvider(activity())[SpMotorViewModel::class.java]
        sp.init(6, "Star Night")
        user.awaitMain { sp.uiState.openAllowed }

        // Adds the twelve single pannas of digit 1 at 10 each; runBlocking waits for them before
        // the assertion.
        runBlocking { sp.addPannas(sp.currentState(), listOf(1), 10.0) }
        assertEquals(
            listOf("128", "137", "146", "236", "245", "290", "380", "470", "489", "560", "579", "678"),
            sp.uiState.bets.map { it.number }
        )
        // A digit already searched adds nothing again; a new one adds its twelve, in number order.
        runBlocking { sp.addPannas(sp.currentState(), listOf(1, 2), 10.0) }
        assertEquals(24, sp.uiState.bets.size)
        // The twelve pannas added for digit 2 follow digit 1's twelve.
        assertEquals(listOf("129", "138", "147", "156", "237", "246", "345", "390", "480", "570", "589", "679"),
            sp.uiState.bets.drop(12).map { it.number })

        sp.submit()
        user.awaitMain { sp.uiState.resultMessage != null }
        // Worked case: 24 bets at 10 make 240, and 1000 minus 240 gives 760. A successful submit
        // also clears the bets.
        assertEquals("Bets placed • Balance ₹760.0", sp.uiState.resultMessage)
        assertEquals(0, sp.uiState.bets.size)
        user.awaitMain { sp.uiState.balance == 760.0 }
    }
}
