package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.lifecycle.ViewModelProvider
import app.navigation2.SplashScreen
import app.startup.StartupCheck
import app.ui.lang.LanguageComposables
import app.ui.theme.AppTheme
import authentication.AuthRepository
import com.dorvatec.sattamatka.stubs.StubServer
import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel
import com.dorvatec.sattamatka.util.ApiSuccess
import core.PreferenceStore
import core.SessionStore
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

@RunWith(RobolectricTestRunner::class)
class FirstScreensTest {
    private val server = StubServer.start(0).also { System.setProperty("sattamatka.baseUrl", it.url()) }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    private val graph get() = (compose.activity.application as SattaMatkaApp).generatedComponent() as SingletonCImpl

    private inline fun <reified T : androidx.lifecycle.ViewModel> viewModel(): T = ViewModelProvider(compose.activity)[T::class.java]

    @After
    fun stopServer() = server.stop()

    /** Waits for what the app does off the main thread and then on it (the test holds the main thread). */
    private fun waitFor(condition: () -> Boolean) = compose.waitUntil(5_000) { ShadowLooper.idleMainLooper(); condition() }

    @Test
    fun splashAsksForALanguageFirstThenForASessionThenOpensTheDashboard() {
        val session = graph.sessionStoreProvider.get() as SessionStore
        val prefs = graph.preferenceStoreProvider.get() as PreferenceStore
        val check = StartupCheck(session, prefs)
        var next: String? = null
        compose.setContent { AppTheme { SplashScreen(check) { next = it } } }
        waitFor { next != null }
        assertEquals("language", next)

        runBlocking { prefs.setLanguageCode("en") }
        assertEquals("auth", runBlocking { check.nextRoute() })
        val signup = runBlocking { (graph.viewModelFactoryProvider.get() as AuthRepository).signup("Asha Rao", "9876543210", "secret12", null) }
        runBlocking { session.saveToken((signup as ApiSuccess).data.token!!) }
        assertEquals("dashboard", runBlocking { check.nextRoute() })
    }

    @Test
    fun theChosenLanguageIsSavedAndSurvivesARestartOfTheGraph() {
        val viewModel = viewModel<LanguageViewModel>()
        var done = false
        compose.setContent { AppTheme { LanguageComposables.Show(viewModel) { done = true } } }
        compose.onNodeWithText("हिन्दी").performClick()
        compose.onNodeWithText("Continue").performClick()
        assertTrue(done)
        waitFor { viewModel.language.value == "hi" }

        endDataStore(graph.preferenceStoreProvider.get())
        val restarted = SingletonCImpl(ApplicationContextModule(compose.activity.application))
        assertEquals("hi", runBlocking { (restarted.preferenceStoreProvider.get() as PreferenceStore).languageCode.first() })
    }

    /** Ends a store's DataStore as the end of the process would, so that a new graph may open its file. */
    private fun endDataStore(store: Any) {
        fun Any.field(name: String): Any? = javaClass.declaredFields.find { it.name == name }?.apply { isAccessible = true }?.get(this)
        var dataStore = store.field("dataStore")!!
        while (dataStore.field("scope") == null) dataStore = dataStore.field("delegate")!!
        runBlocking { (dataStore.field("scope") as CoroutineScope).coroutineContext.job.cancelAndJoin() }
    }
}
