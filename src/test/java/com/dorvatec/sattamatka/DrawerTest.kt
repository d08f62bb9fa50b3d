/*
 * Renders the drawer's content inside two navigation hosts and records every callback the drawer
 * fires. The outer host holds dashboard and notices, and the inner host holds the dashboard tabs.
 * Each item is clicked in turn. The test then checks which controller moved and the exact order of
 * item, message, video and close events.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.navigation.content
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DrawerTest {
    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @Test
    fun eachDrawerItemGoesWhereTheDrawersHandlersSendItAndClosesTheDrawer() {
        val events = mutableListOf<String>()
        lateinit var nav: NavHostController
        lateinit var inner: NavHostController
        compose.show {
            nav = rememberNavController()
            inner = rememberNavController()
            // The inner host sits inside the outer dashboard route. My Bids lands on inner, and
            // Notices lands on nav.
            NavHost(nav, startDestination = "dashboard") {
                composable("dashboard") {
                    NavHost(inner, startDestination = "home") {
                        // Empty destinations exist only so that navigating to these tab routes
                        // succeeds.
                        for (tab in listOf("home", "my_bids", "passbook", "funds", "support")) composable(tab) {}
                    }
                    // Each lambda appends a tagged event: item, message, closed or video.
                    content("Asha Rao", "₹250.00", "Satta Matka", inner, nav, { events += "item $it" }, { events += "message $it" },
                        { events += "closed" }, "+919000000002", { events += "video" })
                }
                composable("notices") {}
            }
        }
        compose.onNodeWithText("Asha Rao").assertExists()
        // The support line sits low in the drawer, so it is scrolled into view before it is
        // checked.
        compose.onNodeWithText("Support: +919000000002").performScrollTo().assertExists()

        compose.onNodeWithText("My Bids").performScrollTo().performClick()
        // My Bids is a tab route, so the inner controller navigates.
        compose.runOnIdle { assertEquals("my_bids", inner.currentDestination?.route) }
        compose.onNodeWithText("How to Play").performScrollTo().performClick()
        compose.onNodeWithText("Chart").performScrollTo().performClick()
        compose.onNodeWithText("Logout").performScrollTo().performClick()
        compose.onNodeWithText("Notices").performScrollTo().performClick()
        compose.runOnIdle { assertEquals("notices", nav.currentDestination?.route) }

        // Every click ends with closed. How to Play also fires video, Chart fires a message
        // pointing to Home, and Logout fires only item and then closed.
        assertEquals(
            listOf(
                "item my_bids", "closed",
                "item how_to_play", "video", "closed",
                "item chart", "message Chart - Select a market from Home to view its chart", "closed",
                "item logout", "closed",
                "item notices", "closed"
            ),
            events
        )
    }
}
