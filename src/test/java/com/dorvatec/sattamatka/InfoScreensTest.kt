/*
 * Checks the read-only information screens against data served by the test server, with a
 * signed-in user who has chosen a language. The time table, game rates and game rules are opened
 * from the drawer. The chart and notice screens are composed directly, with the clock fixed where
 * a test depends on which results are declared. Each test waits for one piece of text that arrives
 * from the server before asserting on the rest.
 */
package com.dorvatec.sattamatka

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import api.ApiService
import app.charts.ChartEntryRow
import com.dorvatec.sattamatka.ui.screens.notice.NoticeComposables
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Runs on a narrow, very tall screen configuration, which gives the longer screens room to lay out
 * more rows at once.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class InfoScreensTest {
    /**
     * Chooses the language up front.
     */
    private val user = SignedIn().apply { chooseLanguage() }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = user.server.stop()

    /**
     * Waits until the text appears, which is the point at which server data has been shown.
     */
    private fun await(text: String) = compose.waitForText(text)

    @Test
    fun theTimeTableShowsEachMarketsOpenAndCloseTime() {
        compose.openFromDrawer("Time Table")
        await("Star Night")
        compose.onNodeWithText("Time Table").assertExists()
        compose.onNodeWithText("21:30").assertExists()
        compose.onNodeWithText("23:30").assertExists()
        compose.onNodeWithText("Sunrise Morning").assertExists()
    }

    @Test
    fun theGameRatesShowWhatABidOnEachListedGameWins() {
        compose.openFromDrawer("Game Rates")
        await("Single Digit")
        // A single-digit bid of 10 wins 95.
        compose.onNodeWithText("₹10 → ₹95").assertExists()
        compose.onNodeWithText("₹10 → ₹100000").assertExists() // full sangam
        // check throws if a game with no listed rate is shown.
        compose.onAllNodesWithText("Single Digit Bulk").fetchSemanticsNodes().isEmpty().let { check(it) { "unlisted rate shown" } }
    }

    @Test
    fun theGameRulesShow() {
        compose.openFromDrawer("Game Rules")
        compose.onNodeWithText("Game Rules").assertExists()
        compose.onNodeWithText("Single digit: guess", substring = true).assertExists()
    }

    @Test
    fun aMarketsChartShowsTheResultsTheStandInDrew() {
        // At 12:00 today's open result is declared and the close result is not.
        user.clockAt("2025-01-31T12:00:00") // Lotus Day's open is declared at 11:30, its close at 13:00
        // Fetches market 2's chart from the API first, so the screen's expected values come from
        // the same data.
        val chart = runBlocking { (user.graph.apiServiceProvider.get() as ApiService).getChart(2, 0, 100).data!!.results }
        lateinit var nav: NavHostController
        compose.show {
            nav = rememberNavController()
            NavHost(nav, startDestination = "home") {
                composable("home") {}
                // Only marketId is typed as Long; marketName keeps the default string type.
                composable("chart/{marketId}/{marketName}", listOf(navArgument("marketId") { type = NavType.LongType })) {
                    // The chart screen is called directly inside the composition with an empty
                    // back action.
                    ChartEntryRow.ChartScreen({}, null, currentComposer, 0)
                }
            }
        }
        compose.runOnUiThread { nav.navigate("chart/2/Lotus Day") }
        await("2025-01-31")
        compose.onNodeWithText("Lotus Day Chart").assertExists()
        // The first result row is taken to be today's, the date awaited above.
        val today = chart.first()
        compose.onAllNodesWithText(today.openPatti!!).fetchSemanticsNodes().isNotEmpty().let { check(it) }
        // An undeclared close shows the open digit followed by an asterisk.
        compose.onAllNodesWithText("${today.openDigit}*").fetchSemanticsNodes().isNotEmpty().let { check(it) } // close not declared yet
        // The second row's date must also be shown, so earlier results are listed too.
        compose.onNodeWithText(chart[1].date).assertExists()
    }

    @Test
    fun theNoticeBoardShowsTheStandInsNotices() {
        user.clockAt("2025-01-31T12:00:00")
        compose.show { NoticeComposables.NoticeScreen({}, null, currentComposer, 0) }
        await("Lotus Day open result")
        compose.onNodeWithText("Results are declared at each market's open and close time.").assertExists()
        compose.onNodeWithText("Sunrise Morning close result").assertExists()
    }
}
