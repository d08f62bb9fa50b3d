package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import app.funds.withdraw.depositScreen
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The deposit screen as the graph opens it, against the stand-in. */
@RunWith(RobolectricTestRunner::class)
class FundsScreensTest {
    private val user = SignedIn(balance = 1000.0)

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = user.server.stop()

    private fun has(text: String) = compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()

    @Test
    fun aDepositByUtrIsSubmittedFromTheScreenAndWaitsForThePayment() {
        compose.show { depositScreen(onBack = {}) }
        compose.waitUntil(10_000) { has("₹1000.00") }
        compose.onNodeWithText("₹500").performClick()
        compose.onNodeWithText("UPI transfer (enter UTR)").performScrollTo().performClick()
        compose.onNodeWithText("UPI transaction ID (UTR)").performScrollTo().performTextInput("UTR777")
        compose.onNodeWithText("Submit deposit").performScrollTo().performClick()
        compose.waitUntil(10_000) { has("Deposit request submitted") }
        assertEquals("PAID", user.server.markPaid("UTR777"))
    }
}
