/*
 * Starts the application under Robolectric against a stub server and drives its dependency graph
 * directly. The tests cover singleton identity, a sign-up and login that reach the profile and
 * balance, and a refused token that ends the session. The base URL property is set before the
 * graph is fetched, and each test stops the server afterwards.
 */
package com.dorvatec.sattamatka

import androidx.test.core.app.ApplicationProvider
import authentication.AuthRepository
import com.dorvatec.sattamatka.stubs.StubServer
import com.dorvatec.sattamatka.util.ApiError
import com.dorvatec.sattamatka.util.ApiSuccess
import core.SessionStore
import core.TokenManager
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import repository.UserRepository
import transactions.WalletRepository
import javax.inject.Provider

@RunWith(RobolectricTestRunner::class)
class AppStartTest {
    private val server = StubServer.start(0)
    private lateinit var graph: SingletonCImpl

    @Before
    fun startApp() {
        // Set before the graph is fetched, so the graph is built against the stub's address.
        System.setProperty("sattamatka.baseUrl", server.url())
        graph = ApplicationProvider.getApplicationContext<SattaMatkaApp>().generatedComponent() as SingletonCImpl
    }

    @After
    fun stopServer() = server.stop()

    @Test
    fun theApplicationServesOneGraphWhoseSingletonsAreMadeOnce() {
        assertSame(graph, ApplicationProvider.getApplicationContext<SattaMatkaApp>().generatedComponent())
        // Every public Provider field of the graph must hand back the same instance on two calls.
        // The field name labels any failure.
        for (field in SingletonCImpl::class.java.fields.filter { Provider::class.java.isAssignableFrom(it.type) }) {
            val provider = field.get(graph) as Provider<*>
            assertSame(field.name, provider.get(), provider.get())
        }
        // A real activity set up by Robolectric must receive the graph's own SessionStore and
        // TokenManager instances.
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertSame(graph.sessionStoreProvider.get(), activity.sessionStore)
        assertSame(graph.tokenManagerProvider.get(), activity.tokenManager)
    }

    @Test
    fun aNewUserSignsUpThenLogsInAndSeesProfileAndBalance() = runBlocking {
        val auth = graph.authRepositoryProvider.get() as AuthRepository
        val session = graph.sessionStoreProvider.get() as SessionStore
        assertTrue(auth.signup("Asha Rao", "9876543210", "secret12", null) is ApiSuccess)
        // With the account now existing, a wrong password comes back as ApiError.
        assertTrue(auth.login("9876543210", "wrong-pass") is ApiError)
        val login = auth.login("9876543210", "secret12") as ApiSuccess
        // The test saves the login's token itself before the profile and balance requests.
        session.saveToken(login.data.token!!)
        // credit puts 250.0 into the stub's wallet for this number, so getBalance must report
        // exactly 250.0.
        server.credit("9876543210", 250.0)

        val profile = (graph.userRepositoryProvider.get() as UserRepository).getProfile().first()!!
        assertEquals("Asha Rao", profile.fullName)
        val balance = (graph.walletRepositoryProvider.get() as WalletRepository).getBalance()
        assertEquals(250.0, balance.getOrThrow(), 0.0)
    }

    @Test
    fun aTokenTheServerRefusesEndsTheSession() = runBlocking {
        val session = graph.sessionStoreProvider.get() as SessionStore
        val tokens = graph.tokenManagerProvider.get() as TokenManager
        session.saveToken("a-token-the-server-never-handed-out")

        // The server refuses the unknown token. getProfile emits null, the stored token is
        // cleared, and TokenManager reports unverified.
        assertNull((graph.userRepositoryProvider.get() as UserRepository).getProfile().first())
        assertNull(session.token.first())
        assertFalse(tokens.isVerified.value)
    }
}
