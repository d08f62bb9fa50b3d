package com.dorvatec.sattamatka

import androidx.compose.material3.Text
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DashboardTest {
    private val user = SignedIn(balance = 250.0)

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = user.server.stop()

    @Test
    fun theDashboardShowsTheMarketsAndTheBalanceTheStandInHoldsAndAMarketOpensItsGameTypes() {
        user.clockAt("2025-01-31T12:00:00")
        lateinit var nav: NavHostController
        compose.show {
            nav = rememberNavController()
            NavHost(nav, startDestination = "dashboard") {
                composable("dashboard") { DashboardScreen(nav, rememberNavController(), hiltViewModel(), hiltViewModel()) }
                composable("game_type_selection/{marketId}/{marketName}") { Text("game types") }
            }
        }
        compose.waitUntil(30_000) { compose.onAllNodesWithText("Sunrise Morning").fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodesWithText("₹250.00").onFirst().assertExists()
        compose.onNodeWithText("Closed for today").assertExists() // Sunrise Morning closed at 10:30

        compose.onNodeWithText("Lotus Day").performClick()
        compose.waitForIdle()
        val entry = nav.currentBackStackEntry!!
        assertEquals("game_type_selection/{marketId}/{marketName}", entry.destination.route)
        assertEquals("Lotus Day", entry.arguments!!.getString("marketName"))
    }
}
