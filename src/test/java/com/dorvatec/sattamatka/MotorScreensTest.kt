/*
 * Drives the DP and SP motor bet screens, each shown with show in place of MainActivity's own
 * content. Each test fixes the stub server's clock, types digits and points, adds the pannas,
 * submits and then waits for the resulting text. SignedIn credits 500, so every expected balance
 * is 500 less the slip total, and the server is stopped after each test.
 */
package com.dorvatec.sattamatka

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.bid.compose.DpMotorBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.MotorBetComposables
import org.junit.After
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/** The DP and SP motor screens as the graph opens them, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h800dp")
class MotorScreensTest {
    private val user = SignedIn(balance = 500.0)
    @get:Rule val compose = createAndroidComposeRule<MainActivity>()
    @After fun stop() = user.server.stop()
    private fun awaitText(text: String) = compose.waitForText(text, substring = true)

    @Test fun aDpMotorSlipFromTheScreenTakesItsTotalOffTheBalance() {
        user.clockAt("2025-01-31T08:00:00")
        compose.show { DpMotorBetScreen(6, "Star Night", {}, null, currentComposer, 384) }
        // Digits 12 give 18 pannas, so at 10 points each the slip reads 18 bids and ₹180. Removing
        // panna 100 leaves 17 bids and ₹170, and the balance falls from 500 to 330.
        compose.onNodeWithText("Digits").performTextInput("12")
        compose.onNodeWithText("2 unique digit(s) = 18 pannas").assertExists()
        compose.onNodeWithText("Points").performTextInput("10")
        compose.onNodeWithText("Add").performClick()
        awaitText("18 bid(s) • Total ₹180")
        compose.onNodeWithContentDescription("Remove 100").performClick()
        awaitText("17 bid(s) • Total ₹170")
        compose.onNodeWithText("Submit").performClick()
        awaitText("Balance ₹330.0")
        compose.onNodeWithText("OK").assertExists()
    }

    @Test fun anSpMotorSlipFromTheScreenTakesItsTotalOffTheBalance() {
        user.clockAt("2025-01-31T08:00:00")
        compose.show { MotorBetComposables.MotorBetScreen(6, "Star Night", {}, null, currentComposer, 0) }
        compose.onNodeWithText("Digits").performTextInput("1")
        compose.onNodeWithText("Points").performTextInput("10")
        compose.onNodeWithText("Add pannas").performClick()
        // One digit at 10 points adds 12 bets, 120 in all, so the balance falls from 500 to 380.
        awaitText("12 bet(s)")
        compose.onNodeWithText("Submit").performClick()
        awaitText("Bets placed • Balance ₹380.0")
    }
}
