/*
 * Checks that the support items and the how-to-play action start intents carrying the contacts and
 * video URL supplied by the stub server's config. The items sit in a LazyColumn the test builds,
 * each wrapped by item into the LazyItemScope content type. Robolectric's shadow activity records
 * every started activity, and opened pops the next one after each click.
 */
package com.dorvatec.sattamatka

import android.content.Intent
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.ViewModelProvider
import app.contact.ContactActions
import app.referral.ReferralComposable
import app.support.SupportCallItem
import app.support.SupportTelegramItem
import app.support.SupportWhatsAppItem
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel
import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private val user = SignedIn()

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = user.server.stop()

    /**
     * composableLambdaInstance wraps the item object as a composable lambda keyed by its hash
     * code, and unchecked casts it to the item content type LazyColumn takes.
     */
    private fun item(body: Any): @Composable LazyItemScope.() -> Unit = composableLambdaInstance(body.hashCode(), true, body).unchecked()

    @Suppress("UNCHECKED_CAST")
    private fun <T> Any.unchecked(): T = this as T

    /**
     * nextStartedActivity returns and removes the oldest recorded intent, so each call after a
     * click reads that click's intent.
     */
    private fun opened(): Intent = shadowOf(compose.activity).nextStartedActivity

    @Test
    fun eachSupportItemOpensItsOwnChannelWithTheStandInsContacts() {
        compose.show {
            // The view model's state is passed on as a State, so the items recompose once the
            // contacts load.
            val state = hiltViewModel<SupportViewModel>().uiState.collectAsState()
            val context = LocalContext.current
            LazyColumn {
                // As NavRouteBuilder's support list builds them, each under its own channel's guard.
                item(content = item(SupportWhatsAppItem(state, context)))
                item(content = item(SupportTelegramItem(state, context)))
                item(content = item(SupportCallItem(state, context)))
                // This fourth item supplies the Email entry that is clicked below.
                item(content = item(ReferralComposable(1, context, state)))
            }
        }
        // Waiting for the email address ensures the contacts are in the state before any item is
        // clicked.
        compose.waitForText("support@example.com")

        compose.onNodeWithText("WhatsApp").performClick()
        // The WhatsApp link carries the support number and a URL-encoded greeting as its text
        // parameter.
        assertEquals("https://wa.me/919000000001?text=Hello%2C%20I%20need%20help%20with%20my%20account.", opened().dataString)
        compose.onNodeWithText("Telegram").performClick()
        assertEquals("https://t.me/standin_support", opened().dataString)
        compose.onNodeWithText("Call").performClick()
        // Pairing action with data lets one assertion check both; Call uses ACTION_DIAL and Email
        // uses ACTION_SENDTO.
        opened().let { assertEquals(Intent.ACTION_DIAL to "tel:+919000000002", it.action to it.dataString) }
        compose.onNodeWithText("Email").performClick()
        opened().let { assertEquals(Intent.ACTION_SENDTO to "mailto:support@example.com", it.action to it.dataString) }
    }

    @Test
    fun theHowToPlayItemOpensTheVideoTheConfigNames() {
        val model = ViewModelProvider(compose.activity)[DashboardViewModel::class.java]
        // The video URL must be loaded before ContactActions runs, since it is read from the state
        // at that moment.
        user.awaitMain { model.state.value.videoUrl != null }
        // ContactActions is invoked during composition, so the view intent starts as soon as the
        // content is shown, without any click.
        compose.show { ContactActions(model.state.collectAsState(), compose.activity).invoke() }
        compose.waitForIdle()
        opened().let { assertEquals(Intent.ACTION_VIEW to "https://example.com/videos/how-to-play", it.action to it.dataString) }
    }
}
