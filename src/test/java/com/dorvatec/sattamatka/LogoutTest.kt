package com.dorvatec.sattamatka

import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import app.home.LogoutCoroutine
import app.navigation2.RouteNavigationAction
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel
import core.SessionStore
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import okhttp3.Request
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogoutTest {
    private val user = SignedIn()

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    @After
    fun stop() = user.server.stop()

    @Test
    fun logoutEndsTheTokenOnTheServerClearsTheSessionAndStartsOverAtSplash() {
        val session = user.graph.sessionStoreProvider.get() as SessionStore
        val token = runBlocking { session.token.first() }!!
        lateinit var nav: NavHostController
        compose.show {
            nav = rememberNavController()
            NavHost(nav, startDestination = "splash") {
                composable("splash") {}
                composable("auth") {}
                composable("dashboard") {}
            }
        }
        compose.runOnIdle {
            nav.navigate("auth")
            nav.navigate("dashboard")
        }
        val model = ViewModelProvider(compose.activity)[DashboardViewModel::class.java]
        // As the drawer's "logout" item does (ScreenLambda kind 2).
        model.viewModelScope.launch(block = LogoutCoroutine(model, RouteNavigationAction(nav, 5), null))
        user.awaitMain { nav.currentDestination?.route == "splash" }

        assertNull(nav.previousBackStackEntry)
        assertNull(runBlocking { session.token.first() })
        val profile = Request.Builder().url(user.server.url() + "api/user/profile").header("Authorization", "Bearer $token").build()
        assertEquals(401, OkHttpClient().newCall(profile).execute().use { it.code })
    }
}
