/*
 * Checks that WalletViewModel shows the 250 credited at sign-up once MainActivity starts. It then
 * checks that WalletSyncViewModel.silentRefresh picks up a later credit of 100, taking the balance
 * to 350.
 */
package com.dorvatec.sattamatka

import androidx.lifecycle.ViewModelProvider
import com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class WalletTest {
    private val user = SignedIn(balance = 250.0)

    @After
    fun stop() = user.server.stop()

    @Test
    fun theWalletShowsTheStandInsBalanceAndASilentRefreshFetchesItAgain() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val wallet = ViewModelProvider(activity)[WalletViewModel::class.java]
        val calls = (user.graph.networkClientProvider.get() as OkHttpClient).dispatcher
        // Waiting for the OkHttp dispatcher to have no running calls keeps a start-up fetch still
        // in flight from writing the old 250 back after the new credit.
        user.awaitMain { wallet.uiState.value.balance == 250.0 && calls.runningCallsCount() == 0 } // the start's own fetches are all in

        user.server.credit(user.mobile, 100.0)
        ViewModelProvider(activity)[WalletSyncViewModel::class.java].silentRefresh()
        user.awaitMain { wallet.uiState.value.balance == 350.0 }
    }
}
