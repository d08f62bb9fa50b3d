/*
 * Signs up further users with the signed-in user's referral code, which is read from the API, and
 * checks both the Refer & Earn screen and ReferralViewModel paging. The user chooses a language
 * first so that MainActivity starts on the dashboard, whose drawer leads to the referral screen.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import api.ApiService
import authentication.AuthRepository
import com.dorvatec.sattamatka.util.ApiSuccess
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import androidx.lifecycle.ViewModelProvider
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w480dp-h2400dp")
class ReferralTest {
    private val user = SignedIn().apply { chooseLanguage() }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = user.server.stop()

    @Test
    fun referAndEarnShowsTheCodeAndAUserWhoSignedUpWithIt() {
        val code = runBlocking { (user.graph.apiServiceProvider.get() as ApiService).getReferralStats().data!!.referralCode }
        val auth = user.graph.authRepositoryProvider.get() as AuthRepository
        // The signup must return ApiSuccess for the referred user to be listed at all.
        assertTrue(runBlocking { auth.signup("Ravi Kumar", "9123456780", "secret12", code) } is ApiSuccess)

        compose.openFromDrawer("Refer & Earn")
        compose.waitForText("Ravi Kumar")
        compose.onNodeWithText(code).assertExists()
        // The mobile is shown masked, keeping the first two and the last two of its ten digits and
        // hiding the six between.
        compose.onNodeWithText("91XXXXXX80", substring = true).assertExists()
        compose.onNodeWithText("PENDING").assertExists()
        // One referral that is still PENDING gives a total of 1, 0 successful and 1 pending.
        compose.onNodeWithText("Total 1 · Successful 0 · Pending 1").assertExists()
    }

    @Test
    fun loadMoreAppendsTheNextPageOfReferredUsersUntilNoneAreLeft() {
        val code = runBlocking { (user.graph.apiServiceProvider.get() as ApiService).getReferralStats().data!!.referralCode }
        val auth = user.graph.authRepositoryProvider.get() as AuthRepository
        // The two-digit suffix from %02d makes each of the 25 mobiles distinct; each signup's
        // result is not checked here.
        repeat(25) { i -> runBlocking { auth.signup("Friend $i", "91000000%02d".format(i), "secret12", code) } }

        val model = ViewModelProvider(compose.activity)[ReferralViewModel::class.java]
        user.awaitMain { !model.referral.value.isLoading }
        // The first page holds 20 of the 25, so hasMore is true while the stats already count all
        // 25.
        assertEquals(20, model.referral.value.referrals.size)
        assertTrue(model.referral.value.hasMore)
        assertEquals(25, model.referral.value.stats!!.totalReferrals)

        model.loadMoreReferrals()
        user.awaitMain { !model.referral.value.isLoading }
        // Twenty-five distinct ids after loading more show that the remaining 5 were appended
        // without repeats, and hasMore turns false.
        assertEquals(25, model.referral.value.referrals.map { it.id }.toSet().size)
        assertFalse(model.referral.value.hasMore)
        // The link is a fixed base with the user's own code as its ref parameter.
        assertEquals("https://example.com/app?ref=$code", model.referral.value.referralLink)
    }
}
