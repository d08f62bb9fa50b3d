package com.dorvatec.sattamatka

import android.os.Looper
import androidx.activity.compose.setContent
import androidx.compose.runtime.Composable
import androidx.compose.ui.test.junit4.AndroidComposeTestRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performScrollTo
import androidx.test.core.app.ApplicationProvider
import authentication.AuthRepository
import com.dorvatec.sattamatka.stubs.StubServer
import com.dorvatec.sattamatka.util.ApiSuccess
import core.PreferenceStore
import core.SessionStore
import java.time.Clock
import java.time.LocalDateTime
import java.time.ZoneId
import kotlinx.coroutines.runBlocking
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** A user signed up on a fresh stand-in, with the session saved as the app saves it after sign-up. */
class SignedIn(val mobile: String = "9876543210", balance: Double = 0.0) {
    val server: StubServer = StubServer.start(0)
    val graph: SingletonCImpl

    init {
        System.setProperty("sattamatka.baseUrl", server.url())
        graph = ApplicationProvider.getApplicationContext<SattaMatkaApp>().generatedComponent() as SingletonCImpl
        runBlocking {
            val signup = (graph.authRepositoryProvider.get() as AuthRepository).signup("Asha Rao", mobile, "secret12", null) as ApiSuccess
            (graph.sessionStoreProvider.get() as SessionStore).saveToken(signup.data.token!!)
        }
        if (balance > 0) server.credit(mobile, balance)
    }

    /** Saves a chosen language, so that MainActivity starts on the dashboard. */
    fun chooseLanguage() = runBlocking { (graph.preferenceStoreProvider.get() as PreferenceStore).setLanguageCode("en") }

    /** Stops the stand-in's clock at this IST time (e.g. 2025-01-31T12:00:00), which markets, results and notices follow. */
    fun clockAt(istDateTime: String) {
        val ist = ZoneId.of("Asia/Kolkata")
        server.setClock(Clock.fixed(LocalDateTime.parse(istDateTime).atZone(ist).toInstant(), ist))
    }

    /** Runs the main looper (where the ViewModels' coroutines resume) until done holds, for at most thirty seconds. */
    fun awaitMain(done: () -> Boolean) {
        val deadline = System.currentTimeMillis() + 30_000
        while (!done()) {
            check(System.currentTimeMillis() < deadline) { "timed out" }
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
    }
}

/** Shows content in place of MainActivity's own (the rule's setContent refuses an activity that already shows content). */
fun AndroidComposeTestRule<*, MainActivity>.show(content: @Composable () -> Unit) {
    runOnUiThread { activity.setContent(content = content) }
    waitForIdle()
}

/** Waits up to thirty seconds for condition, running the main looper meanwhile (where the ViewModels' coroutines resume). */
fun AndroidComposeTestRule<*, *>.waitOnMain(condition: () -> Boolean) = waitUntil(30_000) { ShadowLooper.idleMainLooper(); condition() }

/** Waits, as waitOnMain does, until a node shows text. */
fun AndroidComposeTestRule<*, *>.waitForText(text: String, substring: Boolean = false) =
    waitOnMain { onAllNodesWithText(text, substring = substring).fetchSemanticsNodes().isNotEmpty() }

/** Opens an item of MainActivity's drawer as a user does (Menu, then the item) and waits until the dashboard has left. */
fun AndroidComposeTestRule<*, MainActivity>.openFromDrawer(item: String) {
    val menuShown = { onAllNodesWithContentDescription("Menu").fetchSemanticsNodes().isNotEmpty() }
    waitOnMain(menuShown)
    onNodeWithContentDescription("Menu").performClick()
    onNodeWithText(item).performScrollTo().performClick()
    waitOnMain { !menuShown() }
}
