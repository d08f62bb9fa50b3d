/*
 * Runs the app through MainActivity for a user with a balance of 250, with the clock fixed at
 * 12:00 and a language already chosen. The tests follow the path from the dashboard to a bet,
 * store a push token, and log out from the drawer. They also cover a token the server has revoked.
 * Several tests check the result from outside the UI, through the app graph's session store and
 * wallet repository, the server's own records, or a raw HTTP request.
 */
package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.compose.ui.test.performTextInput
import com.dorvatec.sattamatka.notification.SattaFirebaseMessagingService
import core.SessionStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import transactions.WalletRepository

/** The app as MainActivity shows it, for a user who signed up earlier and chose a language. */
@RunWith(RobolectricTestRunner::class)
class MainActivityTest {
    /**
     * Sets the clock and language before the activity rule starts the app.
     */
    private val user = SignedIn(balance = 250.0).apply {
        clockAt("2025-01-31T12:00:00")
        chooseLanguage()
    }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = user.server.stop()

    /**
     * Reads the current session token by collecting the first value from the session store; null
     * means signed out.
     */
    private val token get() = runBlocking { (user.graph.sessionStoreProvider.get() as SessionStore).token.first() }

    @Test
    fun aMarketOnTheDashboardLeadsThroughItsGameTypesToASingleDigitBetThatTakesTheStake() {
        compose.waitForText("Sunrise Morning")
        compose.onAllNodesWithText("₹250.00").onFirst().assertExists()
        // At 12:00 Sunrise Morning's sessions are over, so it shows as closed.
        compose.onNodeWithText("Closed for today").assertExists() // Sunrise Morning closed at 10:30
        compose.onNodeWithText("Lotus Day").performClick()
        compose.waitForText("Single Digit")
        compose.onNodeWithText("Single Digit").performClick()
        compose.waitForText("Balance ₹250")
        compose.waitForText("CLOSE") // the market is in: its open session has closed, so the bet goes in CLOSE
        compose.onNodeWithText("Digit 7").performScrollTo().performTextInput("50")
        compose.onNodeWithText("SUBMIT").performClick()
        compose.waitForText("bid(s) placed", substring = true)
        // Worked case: 250 minus a 50 stake on digit 7 leaves 200, read from the wallet repository
        // rather than the screen.
        assertEquals(200.0, runBlocking { (user.graph.walletRepositoryProvider.get() as WalletRepository).getBalance().getOrThrow() }, 0.0)
    }

    @Test
    fun aNewPushTokenIsStoredAndHandedToTheServerForTheSignedInAccount() {
        // Starts the messaging service outside any activity and delivers a new token as the push
        // system would.
        Robolectric.setupService(SattaFirebaseMessagingService::class.java).onNewToken("tok-1")
        // The server must have stored the token against the signed-in user's mobile number.
        assertEquals("tok-1", user.server.fcmToken(user.mobile))
    }

    @Test
    fun theDashboardsDrawerOpensSupportAndLogsOutToSignIn() {
        compose.waitForText("₹250.00")
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.waitForText("Asha Rao") // the name comes from its own profile fetch, apart from the balance
        compose.onNodeWithText("Support").performScrollTo().performClick()
        compose.waitForText("+919000000001")
        // Keeps the token so the test can check later that the server no longer accepts it.
        val old = token!!
        compose.onNodeWithContentDescription("Menu").performClick()
        compose.onNodeWithText("Logout").performScrollTo().performClick()
        compose.waitForText("Mobile number")
        assertNull(token)
        val profile = Request.Builder().url(user.server.url() + "api/user/profile").header("Authorization", "Bearer $old").build()
        // A 401 for the old token shows that logout ended the session on the server as well as in
        // the app.
        assertEquals(401, OkHttpClient().newCall(profile).execute().use { it.code })
    }

    @Test
    fun aTokenTheServerRefusesShowsTheNoticeAndGoesBackToSignIn() {
        compose.waitForText("₹250.00")
        // Logs the session out directly on the server, so the app still holds a token that is now
        // refused.
        val logout = Request.Builder().url(user.server.url() + "api/auth/logout").header("Authorization", "Bearer $token")
            .post(ByteArray(0).toRequestBody()).build()
        OkHttpClient().newCall(logout).execute().close()
        compose.onNodeWithContentDescription("Menu").performClick()
        // Opening the passbook makes an authenticated request, which the server refuses.
        compose.onNodeWithText("Passbook").performScrollTo().performClick()
        compose.waitForText("Notice")
        compose.onNodeWithText("OK").performClick()
        compose.waitForText("Mobile number")
        // Acknowledging the notice returns to sign-in and clears the stored token.
        assertNull(token)
    }
}
