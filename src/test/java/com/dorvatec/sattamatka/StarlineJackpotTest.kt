/*
 * Tests the starline and jackpot flows inside a NavHost that the test builds from the routes the
 * screens navigate to, so clicks can be checked against nav's back stack and arguments. Each test
 * fixes the stub server's clock, mostly at 12:30 IST, and waits on screen text or on view model
 * state while running the main looper. Wallet, starline and jackpot view models come from the
 * activity's ViewModelProvider. The last two tests drive these view models directly to check
 * refusals without clicking through the screens.
 */
package com.dorvatec.sattamatka

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.games.ExternalGameScreenComposable
import app.navigation2.ContentRoute
import app.navigation2.ResultsRoute
import app.results.ResultKt
import app.starline.bet.ActionButtons
import app.starline.bet.StarlineHistoryRow
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel
import kotlinx.coroutines.flow.update
import java.net.URLDecoder
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StarlineJackpotTest {
    private val user = SignedIn(balance = 500.0)

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = user.server.stop()

    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.unchecked(): T = this as T

    /**
     * Waits for an exact whole-text match, unlike the substring waits in the other tests.
     */
    private fun awaitText(text: String) = compose.waitForText(text)

    /** The app's wallet view model fetches the balance into the app-wide holder the starline screens show. */
    private fun loadWallet() {
        val wallet = ViewModelProvider(compose.activity)[WalletViewModel::class.java]
        // The loop ends only once the 500 credited by SignedIn has reached the view model, so
        // later balance checks see it.
        user.awaitMain { wallet.uiState.value.balance == 500.0 }
    }

    /**
     * Set during show's composition, so it exists only after showGraph has run; the tests read it
     * inside runOnIdle.
     */
    private lateinit var nav: NavHostController

    /** The dashboard route's content and the bet and history screens as the graph's cases 25 to 28 call them. */
    private fun showGraph(start: String) = compose.show {
        nav = rememberNavController()
        NavHost(nav, startDestination = start) {
            // The object built by ContentRoute(nav) is cast to the lambda type that composable
            // takes, and it renders the starline dashboard.
            composable("starline_dashboard", content = ContentRoute(nav).unchecked<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>())
            composable("starline_bet/{slotId}/{slotTime}", listOf(navArgument("slotId") { type = NavType.LongType })) {
                // slotId is declared a LongType so that getLong reads it, and slotTime is
                // URL-decoded with UTF-8 before it is passed on. The back lambda pops the stack.
                ActionButtons.SlotScreen(it.arguments!!.getLong("slotId"), URLDecoder.decode(it.arguments!!.getString("slotTime")!!, "UTF-8"), { nav.popBackStack() }, null, currentComposer, 0)
            }
            composable("starline_history") { StarlineHistoryRow.HistoryScreen({ nav.popBackStack() }, null, currentComposer, 0) }
            // The jackpot dashboard comes from ResultsRoute(nav), cast in the same way as the
            // starline one.
            composable("jackpot_dashboard", content = ResultsRoute(nav).unchecked<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>())
            composable("jackpot_bet/{gameId}/{gameName}", listOf(navArgument("gameId") { type = NavType.LongType })) {
                // gameId and gameName are read the same way as the starline slot arguments.
                ExternalGameScreenComposable(it.arguments!!.getLong("gameId"), URLDecoder.decode(it.arguments!!.getString("gameName")!!, "UTF-8"), { nav.popBackStack() }, null, currentComposer, 0)
            }
            composable("jackpot_history") { ResultKt.ResultListScreen({ nav.popBackStack() }, null, currentComposer, 0) }
        }
    }

    @Test
    fun theStarlineDashboardListsTheSlotsAndAnOpenSlotOpensItsBetRoute() {
        user.clockAt("2025-01-31T12:30:00")
        showGraph("starline_dashboard")
        awaitText("1:00 PM")
        compose.onNodeWithText("10:00 AM").assertExists()
        // 10 AM to 12 PM have their results out; the first row that takes bets is 1 PM.
        assertTrue(compose.onAllNodesWithText("Betting open").fetchSemanticsNodes().isNotEmpty())

        compose.onNodeWithText("1:00 PM").performClick()
        compose.runOnIdle {
            val entry = nav.currentBackStackEntry!!
            assertEquals("starline_bet/{slotId}/{slotTime}", entry.destination.route)
            // The click must have pushed the bet route, and 4 is the slot id the server gives the
            // 1 PM row.
            assertEquals(4L, entry.arguments!!.getLong("slotId"))
        }
    }

    @Test
    fun aStarlineBetIsDeductedAndListedInTheHistory() {
        user.clockAt("2025-01-31T12:30:00")
        // The wallet is loaded first because the starline bet screen shows the balance from the
        // holder it fills.
        loadWallet()
        showGraph("starline_dashboard")
        awaitText("1:00 PM")
        compose.onNodeWithText("1:00 PM").performClick()
        awaitText("Starline 1:00 PM")
        awaitText("₹500.00")
        compose.onNodeWithText("Number").performTextInput("7")
        compose.onNodeWithText("Amount").performTextInput("50")
        compose.onNodeWithText("PLACE BET").performScrollTo().performClick()
        // 500 − 50 leaves ₹450.00 once the bet is accepted.
        awaitText("₹450.00")
        awaitText("1 bet(s) placed")

        // Navigates to the history route directly instead of through a button.
        compose.runOnIdle { nav.navigate("starline_history") }
        awaitText("Number 7 · ₹50.00")
        compose.onNodeWithText("1:00 PM · Single Digit").assertExists()
        compose.onNodeWithText("PENDING").assertExists()
    }

    @Test
    fun theJackpotDashboardListsTheGameAndItOpensItsBetRoute() {
        user.clockAt("2025-01-31T12:30:00")
        showGraph("jackpot_dashboard")
        awaitText("Jackpot")
        // The jackpot game takes bets from 10:00 to 20:00, so 12:30 falls inside its window.
        awaitText("10:00 - 20:00")
        compose.onNodeWithText("Betting open").performClick()
        compose.runOnIdle {
            val entry = nav.currentBackStackEntry!!
            assertEquals("jackpot_bet/{gameId}/{gameName}", entry.destination.route)
            // 1 is the game id the server gives Jackpot.
            assertEquals(1L, entry.arguments!!.getLong("gameId"))
        }
        // This balance appears without loadWallet, because the jackpot bet screen loads it itself.
        awaitText("Available Balance ₹500.00")
    }

    @Test
    fun aJackpotBetIsDeductedAndListedInTheHistory() {
        user.clockAt("2025-01-31T12:30:00")
        showGraph("jackpot_dashboard")
        awaitText("Betting open")
        compose.onNodeWithText("Betting open").performClick()
        awaitText("Betting open until 20:00")
        awaitText("Available Balance ₹500.00")
        compose.onNodeWithText("Number").performTextInput("42")
        compose.onNodeWithText("Amount").performTextInput("20")
        compose.onNodeWithText("PLACE BET").performScrollTo().performClick()
        // 500 − 20 leaves 480.
        awaitText("Bet placed successfully! New Balance: ₹480.00")

        compose.runOnIdle { nav.navigate("jackpot_history") }
        awaitText("Number 42 · ₹20.00")
        // No type was chosen, so the bet goes in as Jodi, the default that the later validation
        // test also relies on.
        compose.onNodeWithText("Jackpot · Jodi").assertExists()
        compose.onNodeWithText("PENDING").assertExists()
    }

    @Test
    fun aBetOnAClosedSlotOrGameIsRefusedAndNothingIsDeducted() {
        user.clockAt("2025-01-31T12:30:00")
        loadWallet()
        val starline = ViewModelProvider(compose.activity)[StarlineViewModel::class.java]
        // Both the slot list and the 500 balance must be in before a slot is picked from
        // gamesState.
        user.awaitMain { starline.gamesState.value.slots.isNotEmpty() && starline.gamesState.value.balance == 500.0 }
        // The 12:00 PM slot's result is out; the dashboard shows it closed, but the bet screen still asks the server.
        starline.selectionState.update { it.copy(selectedSlot = starline.gamesState.value.slots[2], number = "5", amount = "50") }
        app.starline.bet.PlaceBetAction(starline, 0).invoke()
        // This refusal arrives only after a server round trip, so the test waits for errorMessage
        // before reading it.
        user.awaitMain { starline.selectionState.value.errorMessage != null }
        assertEquals("The 12:00 PM slot is closed", starline.selectionState.value.errorMessage)

        // At 20:30 the jackpot is past its 8:00 PM close.
        user.clockAt("2025-01-31T20:30:00")
        val jackpot = ViewModelProvider(compose.activity)[JackpotViewModel::class.java]
        user.awaitMain { jackpot.betState.value.market != null && !jackpot.walletState.value.isLoading }
        jackpot.updateBetInput("42", "20")
        jackpot.placeBet()
        user.awaitMain { jackpot.betState.value.error != null }
        assertEquals("Jackpot takes bets from 10:00 AM to 8:00 PM", jackpot.betState.value.error)
        // The refused bet leaves the wallet balance at exactly 500.
        assertEquals(500.0, jackpot.walletState.value.balance, 0.0)
    }

    @Test
    fun theFormsRefuseWhatTheirRulesForbidBeforeAnyServerCall() {
        user.clockAt("2025-01-31T12:30:00")
        loadWallet()
        val starline = ViewModelProvider(compose.activity)[StarlineViewModel::class.java]
        user.awaitMain { starline.gamesState.value.slots.isNotEmpty() && starline.gamesState.value.balance == 500.0 }
        // Every case below uses this same fourth slot; only the number, amount and type change.
        val slot = starline.gamesState.value.slots[3]
        fun starlineError(number: String, amount: String, type: String): String? {
            // errorMessage is cleared first so that each call's message comes from that call
            // alone.
            starline.selectionState.update { it.copy(selectedSlot = slot, number = number, amount = amount, betType = type, errorMessage = null) }
            app.starline.bet.PlaceBetAction(starline, 0).invoke()
            return starline.selectionState.value.errorMessage
        }
        // No wait follows invoke, so these messages must be set synchronously. Amount 9 is under
        // the minimum of 10, 600 exceeds the 500 balance, and 5 does not fit SINGLE_PANNA.
        assertEquals("Minimum bet amount is ₹10", starlineError("5", "9", "SINGLE_DIGIT"))
        assertEquals("Insufficient balance. Available: ₹500.00", starlineError("5", "600", "SINGLE_DIGIT"))
        assertEquals("Invalid number format for SINGLE_PANNA", starlineError("5", "50", "SINGLE_PANNA"))

        val jackpot = ViewModelProvider(compose.activity)[JackpotViewModel::class.java]
        user.awaitMain { jackpot.betState.value.market != null && jackpot.walletState.value.balance == 500.0 }
        jackpot.updateBetInput("4", "20")
        jackpot.placeBet()
        // The default type is Jodi, so the one-digit 4 is refused, and placeBet sets the error
        // without any wait.
        assertEquals("Jodi must be 2 digits (00-99)", jackpot.betState.value.error)
        jackpot.selectBetType("SINGLE_DIGIT_OPEN")
        jackpot.updateBetInput("42", "20")
        jackpot.placeBet()
        // After switching to SINGLE_DIGIT_OPEN, the two-digit 42 is refused instead.
        assertEquals("Single digit must be 1 digit (0-9)", jackpot.betState.value.error)
    }
}
