/*
 * Drives the bid history screen inside MainActivity for a signed-in user with 500.0 in the wallet.
 * Bids go in through BidRepository at a set clock time. The clock then moves past the declaration,
 * and the screen's view model and rendered text are checked. The tests cover status chips, paging
 * of 20 with load more and refresh, and an error with Retry when the server is gone.
 */
package com.dorvatec.sattamatka

import androidx.compose.runtime.currentComposer
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.ui.bids.BidHistoryAction
import app.ui.bids.BidHistoryComponents
import com.dorvatec.sattamatka.data.remote.dto.BidEntry
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel
import com.dorvatec.sattamatka.util.ApiSuccess
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import transactions.BidRepository

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class BidHistoryTest {
    private val user = SignedIn(balance = 500.0)

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = user.server.stop()

    /** count single-digit bids (digits 0-9 in turn) on Sunrise Morning's open, which is declared at 09:30; then 10:00. */
    private fun bidOnDigits(count: Int) {
        user.clockAt("2025-01-31T08:00:00")
        val bids = user.graph.bidRepositoryProvider.get() as BidRepository
        // Digits cycle through 0 to 9, so 25 bids give 0 to 9 twice and 0 to 4 once, each staking
        // 10.0.
        val entries = (0 until count).map { BidEntry("${it % 10}", 10.0) }
        // Placed at 08:00, before the open is declared. The clock then jumps to 10:00 so results
        // exist.
        assertTrue(runBlocking { bids.submitBidBatch("r1", 1, "OPEN", "SINGLE_DIGIT", entries) } is ApiSuccess)
        user.clockAt("2025-01-31T10:00:00")
    }

    private fun historyOnScreen(): BidHistoryViewModel {
        val model = ViewModelProvider(compose.activity)[BidHistoryViewModel::class.java]
        compose.show { BidHistoryComponents.BidHistoryScreen({}, model, currentComposer, 0) }
        return model
    }

    private fun shown(text: String) = compose.onAllNodesWithText(text).fetchSemanticsNodes().size

    @Test
    fun theBidHistoryListsTheUsersBidsAndItsChipsFilterThemByStatus() {
        bidOnDigits(10) // one of the ten digits is drawn: one bid won, nine lost
        val model = historyOnScreen()
        user.awaitMain { model.uiState.value.items.size == 10 }
        // Counts the statuses in the loaded items: 1 WON and 9 LOST.
        assertEquals(listOf(1, 9), listOf("WON", "LOST").map { s -> model.uiState.value.items.count { it.status == s } })
        compose.onNodeWithText("WON").assertExists()

        // The chip labels Won and Lost differ in case from the WON badge. Clicking a chip reloads
        // the list with only the matching items.
        compose.onNodeWithText("Won").performClick()
        user.awaitMain { model.uiState.value.items.size == 1 }
        compose.waitOnMain { shown("Sunrise Morning") == 1 }
        // A 10.0 stake shows as won ₹95.00 on the single row left.
        compose.onNodeWithText("Won ₹95.00").assertExists()

        compose.onNodeWithText("Lost").performClick()
        user.awaitMain { model.uiState.value.items.size == 9 }
        // After switching to Lost, no WON badge remains on screen.
        assertEquals(0, shown("WON"))
    }

    @Test
    fun loadMoreAppendsTheNextPageAndRefreshStartsAgainFromTheFirst() {
        bidOnDigits(25)
        val model = historyOnScreen()
        // The first page holds 20 of the 25 bids, and hasMore stays true.
        user.awaitMain { model.pagination.value.items.size == 20 }
        assertTrue(model.pagination.value.hasMore)

        // As the assertions show, argument 1 appends page 1 and argument 0 restarts from page 0.
        BidHistoryAction(model, 1).invoke()
        user.awaitMain { model.pagination.value.items.size == 25 }
        assertEquals(1, model.pagination.value.page)
        // 25 distinct ids show that page 1 appended the remaining 5 without repeating page 0.
        assertEquals(25, model.pagination.value.items.map { it.id }.toSet().size)

        BidHistoryAction(model, 0).invoke()
        user.awaitMain { model.pagination.value.items.size == 20 }
        assertEquals(0, model.pagination.value.page)
    }

    @Test
    fun aFailedLoadShowsItsErrorWithRetryInPlaceOfTheList() {
        user.server.stop() // the server is gone: every load fails
        val model = historyOnScreen()
        user.awaitMain { model.pagination.value.error != null }
        compose.waitOnMain { shown("Retry") == 1 }
        compose.onNodeWithText(model.pagination.value.error!!).assertExists()
        // The empty-list message must not appear when the load failed.
        assertEquals(0, shown("No bids yet"))
    }
}
