/*
 * Checks that every bet route the navigation graph registers can be reached from the game-type
 * choice. The test reads the registered routes from NavRouteBuilder's source with a regex and
 * builds a NavHost from them. Each {name} placeholder becomes a navigation argument, Long if the
 * name ends in Id and String otherwise. Routes under game_type_selection/ host MarketRoute's
 * content, and every other route shows only its own text. The test first clicks Single Digit on
 * the selection screen, then invokes MarketNavigationAction for each game type and checks the
 * route and arguments it lands on. Finally it requires the set of routes reached to equal the
 * registered bet and bid-entry routes.
 */
package com.dorvatec.sattamatka

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import app.navigation2.MarketNavigationAction
import app.navigation2.MarketRoute
import java.io.File
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class GameTypeChoiceTest {
    /**
     * Starts a fresh server and signed-in session per test instance.
     */
    private val user = SignedIn()

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * Stops this test's server.
     */
    @After
    fun stop() = user.server.stop()

    /** The routes NavRouteBuilder registers (it does not compile yet, so they are read from its source). */
    private val registered = Regex("""h\.composable\("([^"]+)"""").findAll(File("../src/main/java/app/navigation/NavRouteBuilder.kt").readText())
        .map { it.groupValues[1] }.toList()

    /**
     * Casts with no runtime type check, so a wrong target type fails only when the value is used.
     */
    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.unchecked(): T = this as T

    @Test
    fun eachGameTypeOpensItsRegisteredBetRoute() {
        // Assigned inside the composition so the test can drive and inspect navigation afterwards.
        lateinit var nav: NavHostController
        compose.show {
            nav = rememberNavController()
            NavHost(nav, startDestination = "start") {
                composable("start") {}
                for (route in registered) {
                    // Example: "single_digit_bet/{marketId}/{marketName}" yields marketId as
                    // LongType and marketName as StringType.
                    val arguments = Regex("""\{(\w+)\}""").findAll(route).map { it.groupValues[1] }
                        .map { name -> navArgument(name) { type = if (name.endsWith("Id")) NavType.LongType else NavType.StringType } }.toList()
                    if (route.startsWith("game_type_selection/")) {
                        // MarketRoute's value is cast to the content lambda type that composable
                        // expects.
                        composable(route, arguments, content = MarketRoute(nav).unchecked<@Composable AnimatedContentScope.(NavBackStackEntry) -> Unit>())
                    } else {
                        composable(route, arguments) { Text(route) }
                    }
                }
            }
        }
        // The space in the market name is percent-encoded in the route, and the screen receives
        // the decoded "Lotus Day".
        compose.runOnIdle { nav.navigate("game_type_selection/2/Lotus%20Day") }
        compose.waitForText("Single Digit")
        compose.onNodeWithText("Lotus Day").assertExists()
        compose.onNodeWithText("Single Digit").performClick()
        compose.runOnIdle { assertEquals("single_digit_bet/{marketId}/{marketName}", nav.currentBackStackEntry!!.destination.route) }

        // Every type the stand-in offers, the half sangam's two sides and a short name the bid entry screen takes.
        val types = listOf("SINGLE_DIGIT", "SINGLE_DIGIT_BULK", "JODI_DIGIT", "JODI_DIGIT_BULK", "SINGLE_PANNA", "DOUBLE_PANNA",
            "TRIPLE_PANNA", "SP_MOTOR", "DP_MOTOR", "HALF_SANGAM", "FULL_SANGAM", "HALF_SANGAM_A", "single")
        // Collects the distinct routes reached, so several types landing on one route count once.
        val reached = mutableSetOf<String>()
        compose.runOnIdle {
            for (type in types) {
                // Navigates as the selection screen would for market 2 and this type.
                MarketNavigationAction(nav, 2, "Lotus Day")(type)
                val entry = nav.currentBackStackEntry!!
                val route = entry.destination.route!!
                reached += route
                // Every bet route must carry the market id as a Long and the market name
                // unchanged.
                assertEquals(2L, entry.arguments!!.getLong("marketId"))
                assertEquals("Lotus Day", entry.arguments!!.getString("marketName"))
                for (third in listOf("pannaType", "sangamType", "gameType")) {
                    // When the route ends in a third placeholder, that argument must be the type
                    // string itself, for example sangamType = "HALF_SANGAM_A".
                    if (route.endsWith("{$third}")) assertEquals(type, entry.arguments!!.getString(third))
                }
                // Pops back so each type starts from the selection screen.
                nav.popBackStack()
            }
        }
        // Every registered "_bet/{marketId}" or "bid_entry/" route must be reached, and no other
        // route.
        assertEquals(registered.filter { it.contains("_bet/{marketId}") || it.startsWith("bid_entry/") }.toSet(), reached)
    }
}
