/*
 * Starts MainActivity fully and takes its NoticeViewModel, with the stub server's clock fixed at
 * noon IST. It runs the main looper until the notices state turns Success, then compares the
 * titles in their listed order and the separate count.
 */
package com.dorvatec.sattamatka

import androidx.lifecycle.ViewModelProvider
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel
import noticestate.Success
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NoticesTest {
    private val user = SignedIn()

    @After
    fun stop() = user.server.stop()

    @Test
    fun theNoticeBoardAndItsCountAreTheStandInsBannerAndTodaysDeclaredResults() {
        user.clockAt("2025-01-31T12:00:00")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val notices = ViewModelProvider(activity)[NoticeViewModel::class.java]
        user.awaitMain { notices.notices.value is Success }

        // At noon: the banner, Sunrise Morning's open and close results, and Lotus Day's open result.
        val shown = (notices.notices.value as Success).notices
        assertEquals(listOf("Notice", "Lotus Day open result", "Sunrise Morning close result", "Sunrise Morning open result"), shown.map { it.title })
        // The count matches the four listed notices, so it includes the banner as well as the
        // results.
        assertEquals(4, notices.noticeCount.value)
    }
}
