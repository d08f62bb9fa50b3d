/*
 * Places one bet directly through the bid repository, then shows
 * NoticeComponents.NoticeBoardScreen and checks that the ledger lists both entries with their
 * running balances. The 500 credited by SignedIn and the 10-point bet produce the two rows.
 */
package com.dorvatec.sattamatka

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.navigation.compose.rememberNavController
import app.notices.NoticeComponents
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
class PassbookTest {
    private val user = SignedIn(balance = 500.0)

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = user.server.stop()

    @Test
    fun thePassbookListsTheAccountsEntries() {
        user.clockAt("2025-01-31T08:00:00")
        val bids = user.graph.bidRepositoryProvider.get() as BidRepository
        // The batch must succeed before the screen is shown, or no debit row would be there to
        // wait for.
        assertTrue(runBlocking { bids.submitBidBatch("r1", 6, "OPEN", "SINGLE_DIGIT", listOf(BidEntry("7", 10.0))) } is ApiSuccess)

        compose.show { NoticeComponents.NoticeBoardScreen(rememberNavController(), null, currentComposer, 0) }
        compose.waitForText("-₹10.00")
        compose.onNodeWithText("BET · Star Night").assertExists()
        // Each row carries the balance after its entry: 500 after the credit, then 500 − 10 = 490
        // after the bet.
        compose.onNodeWithText("Balance ₹490.00").assertExists()
        compose.onNodeWithText("+₹500.00").assertExists()
        compose.onNodeWithText("Balance ₹500.00").assertExists()
    }
}
