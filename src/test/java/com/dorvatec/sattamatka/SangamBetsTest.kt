/*
 * Places half and full sangam bets on BidInputComposables.BidInputScreen and
 * MarketGameComposables.MarketGameScreen, each shown directly in a 360 by 800 dp window. SignedIn
 * credits 500, so a successful submit shows the balance less the points. A submit beyond the
 * balance is refused and leaves the slip line in place.
 */
package com.dorvatec.sattamatka

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.bid.compose.BidInputComposables
import app.bid.compose.MarketGameComposables
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class SangamBetsTest {
    private val user = SignedIn(balance = 500.0)

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = user.server.stop()

    private fun awaitText(text: String) = compose.waitForText(text, substring = true)

    @Test
    fun aHalfSangamOfTheSecondTypeIsPlacedAndTheBalanceShown() {
        user.clockAt("2025-01-31T08:00:00")
        compose.show { BidInputComposables.BidInputScreen(6, "Star Night", {}, null, currentComposer, 0) }
        // Clicking this type brings up the Close digit and Open panna fields that the next lines
        // fill by their labels.
        compose.onNodeWithText("Open panna • Close digit").performClick()
        compose.onNodeWithText("Close digit").performTextInput("4")
        compose.onNodeWithText("Open panna").performTextInput("123")
        compose.onNodeWithText("Points").performTextInput("50")
        compose.onNodeWithText("Add").performClick()
        // The slip line reads panna, then digit, then points: 123 - 4 at ₹50.
        compose.onNodeWithText("123 - 4 • ₹50").assertExists()

        compose.onNodeWithText("Submit 1 bid(s) • ₹50").performClick()
        awaitText("Bids placed")
        // 500 − 50 leaves 450.
        compose.onNodeWithText("1 bid(s) placed • Balance ₹450.0").assertExists()
    }

    @Test
    fun aHalfSangamBidNeedsADigitAPannaAndPoints() {
        // The default type takes an open digit and a close panna, and no points are entered. Add
        // with the two-digit panna 12 shows the three-digit rule.
        compose.show { BidInputComposables.BidInputScreen(6, "Star Night", {}, null, currentComposer, 0) }
        compose.onNodeWithText("Open digit").performTextInput("4")
        compose.onNodeWithText("Close panna").performTextInput("12")
        compose.onNodeWithText("Add").performClick()
        compose.onNodeWithText("Enter a panna (3 digits)").assertExists()
    }

    @Test
    fun aFullSangamIsPlacedAndOneBeyondTheBalanceIsRefused() {
        user.clockAt("2025-01-31T08:00:00")
        compose.show { MarketGameComposables.MarketGameScreen(6, "Star Night", {}, null, currentComposer, 0) }
        compose.onNodeWithText("Open panna").performTextInput("128")
        compose.onNodeWithText("Close panna").performTextInput("550")
        compose.onNodeWithText("Points").performTextInput("300")
        compose.onNodeWithText("Add").performClick()
        awaitText("Submit 1 bid(s)")
        compose.onNodeWithText("Submit 1 bid(s) • ₹300").performClick()
        awaitText("Bids placed")
        // 500 − 300 leaves 200, which is less than the next 300 bid.
        compose.onNodeWithText("1 bid(s) placed • Balance ₹200.0").assertExists()
        compose.onNodeWithText("OK").performClick()

        compose.onNodeWithText("Open panna").performTextInput("137")
        compose.onNodeWithText("Close panna").performTextInput("244") // the points stay from the last bid
        compose.onNodeWithText("Add").performClick()
        compose.onNodeWithText("Submit 1 bid(s) • ₹300").performClick()
        // The second 300 bid exceeds the remaining 200, so it is refused, and its slip line stays
        // on screen.
        awaitText("Bids not placed")
        compose.onNodeWithText("Insufficient balance", substring = true).assertExists()
        compose.onNodeWithText("137 - 244 • ₹300").assertExists()
    }
}
