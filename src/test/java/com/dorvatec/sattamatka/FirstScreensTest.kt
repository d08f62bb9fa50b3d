/*
 * Takes a user through the first screens against a stub server. It covers splash routing, choosing
 * and keeping a language, notifications, sign-up with and without a referral code, refused logins,
 * forgot password and changing the password. The server and base URL property are set when the
 * test instance is built, before the compose rule launches MainActivity. Some tests host one
 * screen with a view model taken from the activity. Others drive MainActivity's own flow from
 * splash onward.
 */
package com.dorvatec.sattamatka

import android.Manifest
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextClearance
import androidx.compose.ui.test.performTextInput
import androidx.lifecycle.ViewModelProvider
import app.contact.AuthStep
import app.contact.ContactScreen
import app.navigation2.SplashScreen
import app.startup.StartupCheck
import app.ui.lang.LanguageComposables
import app.ui.theme.AppTheme
import authentication.AuthRepository
import com.dorvatec.sattamatka.notification.SattaFirebaseMessagingService
import com.dorvatec.sattamatka.stubs.StubServer
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel
import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import com.dorvatec.sattamatka.util.ApiSuccess
import core.PreferenceStore
import core.SessionStore
import dagger.hilt.android.internal.modules.ApplicationContextModule
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import notifications.NotificationContent
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import androidx.test.espresso.Espresso
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class FirstScreensTest {
    /**
     * A field initialiser runs before the rule starts the activity, so the graph sees the stub's
     * URL.
     */
    private val server = StubServer.start(0).also { System.setProperty("sattamatka.baseUrl", it.url()) }

    @get:Rule
    val compose = createAndroidComposeRule<MainActivity>()

    /**
     * A getter, so each use reads the component of the running application.
     */
    private val graph get() = (compose.activity.application as SattaMatkaApp).generatedComponent() as SingletonCImpl

    /**
     * View models come from the activity's store, so a screen asking the activity for the same
     * type shares the instance.
     */
    private inline fun <reified T : androidx.lifecycle.ViewModel> viewModel(): T = ViewModelProvider(compose.activity)[T::class.java]

    @After
    fun stopServer() = server.stop()

    @Test
    fun splashAsksForALanguageFirstThenForASessionThenOpensTheDashboard() {
        val session = graph.sessionStoreProvider.get() as SessionStore
        val prefs = graph.preferenceStoreProvider.get() as PreferenceStore
        // A separate StartupCheck over the graph's stores lets nextRoute be asked again after each
        // change.
        val check = StartupCheck(session, prefs)
        var next: String? = null
        compose.show { AppTheme { SplashScreen(check) { next = it } } }
        compose.waitOnMain { next != null }
        // No language is saved yet, so splash routes to language first.
        assertEquals("language", next)

        runBlocking { prefs.setLanguageCode("en") }
        // With a language but no token the next route is auth. After a sign-up token is saved it
        // becomes dashboard.
        assertEquals("auth", runBlocking { check.nextRoute() })
        val signup = runBlocking { (graph.authRepositoryProvider.get() as AuthRepository).signup("Asha Rao", "9876543210", "secret12", null) }
        runBlocking { session.saveToken((signup as ApiSuccess).data.token!!) }
        assertEquals("dashboard", runBlocking { check.nextRoute() })
    }

    @Test
    fun theChosenLanguageIsSavedAndSurvivesARestartOfTheGraph() {
        val viewModel = viewModel<LanguageViewModel>()
        var done = false
        compose.show { AppTheme { LanguageComposables.Show(viewModel) { done = true } } }
        compose.onNodeWithText("हिन्दी").performClick()
        compose.onNodeWithText("Continue").performClick()
        assertTrue(done)
        // The language reaches hi only once the choice is written, so the test waits for it.
        compose.waitOnMain { viewModel.language.value == "hi" }

        // DataStore refuses a second active store on the same file, so the current one is ended
        // before a new graph opens it.
        endDataStore(graph.preferenceStoreProvider.get())
        // A new graph on the same application reads the saved code back from disk.
        val restarted = SingletonCImpl(ApplicationContextModule(compose.activity.application))
        assertEquals("hi", runBlocking { (restarted.preferenceStoreProvider.get() as PreferenceStore).languageCode.first() })
    }

    @Test
    fun allowingNotificationsSavesThemOnAndContinues() {
        // POST_NOTIFICATIONS is granted in advance through the application's shadow.
        shadowOf(compose.activity.application).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        val viewModel = viewModel<NotificationViewModel>()
        var continued = false
        compose.show { AppTheme { NotificationContent(viewModel) { continued = true } } }
        compose.onNodeWithText("Allow notifications").performClick()
        compose.waitOnMain { continued }
        val prefs = graph.preferenceStoreProvider.get() as PreferenceStore
        // Both the stored preference and the view model flag are awaited, since they turn on
        // asynchronously.
        compose.waitOnMain { runBlocking { prefs.notificationsEnabled.first() } }
        compose.waitOnMain { viewModel.enabled.value }
    }

    @Test
    fun aFirstStartGoesThroughLanguageNotificationsAndSignUpToTheDashboardWithNothingToGoBackTo() {
        // A push token arrives before sign-in: stored, and refused by the server while no session is saved
        Robolectric.setupService(SattaFirebaseMessagingService::class.java).onNewToken("tok-1")
        // No session is saved, so the server holds no push token for this number yet.
        assertNull(server.fcmToken("9876543210"))
        // MainActivity's own content: the app's graph from splash on
        firstScreensToTheMobileNumber()
        compose.waitForText("Full name")
        compose.onNodeWithText("Full name").performTextInput("Asha Rao")
        compose.onNodeWithText("Password").performTextInput("secret12")
        compose.onNodeWithText("Sign up").performClick()
        // ₹0.00 is the new account's balance, so its appearance means the dashboard has opened.
        compose.waitForText("₹0.00")
        compose.waitOnMain { server.fcmToken("9876543210") == "tok-1" } // the dashboard handed the stored token on
        // Back from the dashboard finishes the activity, so no earlier start screen stays on the
        // back stack.
        Espresso.pressBackUnconditionally()
        assertTrue(compose.activity.isFinishing)
        val prefs = graph.preferenceStoreProvider.get() as PreferenceStore
        // Pressing Continue without picking a language still records that a language was chosen.
        compose.waitOnMain { runBlocking { prefs.languageChosen.first() } }
    }

    @Test
    fun aNewUserSignsUpWithAValidReferralCodeAndIsSignedIn() {
        val referrer = runBlocking { (graph.authRepositoryProvider.get() as AuthRepository).signup("Ravi Kumar", "9123456780", "secret12", null) }
        val referralCode = "REF" + (referrer as ApiSuccess).data.userId // the stand-in's codes are REF and the user id
        val viewModel = viewModel<AuthViewModel>()
        var signedIn = false
        compose.show { AppTheme { ContactScreen.Show(viewModel) { signedIn = true } } }
        compose.onNodeWithText("Mobile number").performTextInput("9876543210")
        compose.onNodeWithText("Continue").performClick()
        // A number the server does not know leads to the Register step.
        compose.waitOnMain { viewModel.state.value.step == AuthStep.Register.INSTANCE }
        compose.onNodeWithText("Full name").performTextInput("Asha Rao")
        compose.onNodeWithText("Password").performTextInput("secret12")
        compose.onNodeWithText("Referral code (optional)").performTextInput(referralCode)
        // Checking the code shows the referrer's name before sign-up.
        compose.onNodeWithText("Check referral code").performClick()
        compose.waitForText("Referred by Ravi Kumar")
        compose.onNodeWithText("Sign up").performClick()
        compose.waitOnMain { signedIn }
        // A session token is saved once sign-up succeeds.
        assertNotNull(runBlocking { (graph.sessionStoreProvider.get() as SessionStore).token.first() })
    }

    @Test
    fun aKnownUserSignsInAfterAnEmptyNumberAndAWrongPasswordAreRefused() {
        runBlocking { (graph.authRepositoryProvider.get() as AuthRepository).signup("Asha Rao", "9876543210", "secret12", null) }
        val viewModel = viewModel<AuthViewModel>()
        var signedIn = false
        compose.show { AppTheme { ContactScreen.Show(viewModel) { signedIn = true } } }
        // Continue with an empty number shows a prompt instead of moving on.
        compose.onNodeWithText("Continue").performClick()
        compose.onNodeWithText("Enter your mobile number").assertExists()
        compose.onNodeWithText("Mobile number").performTextInput("9876543210")
        compose.onNodeWithText("Continue").performClick()
        compose.waitOnMain { viewModel.state.value.step == AuthStep.EnterPassword.INSTANCE }
        compose.onNodeWithText("Password").performTextInput("wrong-pass")
        compose.onNodeWithText("Login").performClick()
        // The refused password keeps the user off the dashboard and sets this error.
        compose.waitOnMain { viewModel.state.value.error == "Wrong password" }
        assertFalse(signedIn)

        // The phone is awaited first so that the chat link carries the number.
        compose.waitOnMain { viewModel.state.value.phone != null }
        compose.onNodeWithText("Forgot password?").performClick()
        val chat = shadowOf(compose.activity.application).nextStartedActivity.data.toString()
        // The started intent's data is a chat link whose text is form-encoded and includes the
        // typed number.
        assertEquals("https://wa.me/919000000001?text=Hi%2C+I+forgot+my+password+for+mobile+9876543210", chat)

        compose.onNodeWithText("Password").performTextClearance()
        compose.onNodeWithText("Password").performTextInput("secret12")
        compose.onNodeWithText("Login").performClick()
        compose.waitOnMain { signedIn }
    }

    @Test
    fun changingThePasswordRefusesAWrongOldOneAndTheNewOneSignsIn() {
        runBlocking { (graph.authRepositoryProvider.get() as AuthRepository).signup("Asha Rao", "9876543210", "secret12", null) }
        // The account already exists, so after the number MainActivity shows the login step.
        firstScreensToTheMobileNumber()
        compose.waitForText("Login")
        compose.onNodeWithText("Password").performTextInput("secret12")
        compose.onNodeWithText("Login").performClick()
        compose.openFromDrawer("Change Password")
        compose.onNodeWithText("Current password").performTextInput("wrong-pass")
        compose.onNodeWithText("New password").performTextInput("newpass12")
        compose.onNodeWithText("Change password").performClick()
        // The server's refusal of a wrong old password is shown as this text.
        compose.waitForText("The old password is wrong")
        compose.onNodeWithText("Current password").performTextClearance()
        compose.onNodeWithText("Current password").performTextInput("secret12")
        compose.onNodeWithText("Change password").performClick()
        compose.waitOnMain { compose.onAllNodesWithContentDescription("Menu").fetchSemanticsNodes().isNotEmpty() } // done: back on the dashboard

        // A fresh login through the view model shows that the new password is now accepted.
        val viewModel = viewModel<AuthViewModel>()
        viewModel.onMobileChange("9876543210")
        viewModel.onPasswordChange("newpass12")
        viewModel.login()
        compose.waitOnMain { viewModel.state.value.isVerified }
    }

    /** MainActivity's first start as a user goes through it: a language, no notifications, then the mobile number 9876543210. */
    private fun firstScreensToTheMobileNumber() {
        compose.waitForText("Choose your language")
        compose.onNodeWithText("Continue").performClick()
        compose.waitForText("Not now")
        // Not now skips notifications and moves on to the mobile number.
        compose.onNodeWithText("Not now").performClick()
        compose.waitForText("Mobile number")
        compose.onNodeWithText("Mobile number").performTextInput("9876543210")
        compose.onNodeWithText("Continue").performClick()
    }

    /** Ends a store's DataStore as the end of the process would, so that a new graph may open its file. */
    private fun endDataStore(store: Any) {
        // Reads a declared field by name through reflection, opening private access. It returns
        // null when the class has no such field.
        fun Any.field(name: String): Any? = javaClass.declaredFields.find { it.name == name }?.apply { isAccessible = true }?.get(this)
        var dataStore = store.field("dataStore")!!
        // Follows delegate fields through wrapping stores until one holds a scope.
        while (dataStore.field("scope") == null) dataStore = dataStore.field("delegate")!!
        // Cancelling and joining the scope's job ends the store, which frees its file for the
        // restarted graph.
        runBlocking { (dataStore.field("scope") as CoroutineScope).coroutineContext.job.cancelAndJoin() }
    }
}
