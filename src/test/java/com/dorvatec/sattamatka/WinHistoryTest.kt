/*
 * Checks that a won bid shows up in the app's win history screen. It places one bid on every digit
 * while the open session takes bids, then moves the clock past the declaration. It renders the
 * screen and looks for the win, the market, the stake and the title, and stops the user's server
 * after each test.
 */
package com.dorvatec.sattamatka

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import app.winrecords.WinRecordRow
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import com.dorvatec.sattamatka.util.ApiSuccess
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import transactions.BidRepository

@RunWith(RobolectricTestRunner::class)
class WinHistoryTest {
    private val user = SignedIn(balance = 500.0)

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = user.server.stop()

    @Test
    fun theWinHistoryListsABidWonOnceItsResultIsDeclared() {
        // At 08:00 the open has not been declared, so bids on the open session are still accepted.
        user.clockAt("2025-01-31T08:00:00")
        val bids = user.graph.bidRepositoryProvider.get() as BidRepository
        // Every digit of Sunrise Morning's open (declared at 09:30): exactly one wins 10 x 9.5.
        assertTrue(runBlocking { bids.submitBidBatch("r1", 1, "OPEN", "SINGLE_DIGIT", (0..9).map { BidEntry("$it", 10.0) }) } is ApiSuccess)
        user.clockAt("2025-01-31T10:00:00")

        compose.show { WinRecordRow.WinRecordsScreen({}, null, currentComposer, 0) }
        // ₹95.00 is the single winning bid's 10 x 9.5. The checks that follow run only after this
        // wait.
        compose.waitForText("Won ₹95.00")
        compose.onNodeWithText("Sunrise Morning").assertExists()
        compose.onNodeWithText("Bid ₹10.00").assertExists()
        compose.onNodeWithText("Win History").assertExists()
    }
}
