/*
 * Holds one WalletState in a StateFlow that collectors read through walletState. update, or its
 * alias updateBalance, replaces the balance and stamps the time.
 */
package balance

import com.dorvatec.sattamatka.domain.model.WalletState
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import javax.inject.Inject
import javax.inject.Singleton

/** The app-wide wallet balance; every screen that learns a new balance pushes it here. */
@Singleton
class BalanceUpdater @Inject constructor() {
    private val mutableWalletState = MutableStateFlow(WalletState())
    val walletState: StateFlow<WalletState> = mutableWalletState.asStateFlow()

    fun update(balance: Double) {
        // Copying keeps every other WalletState field; the time is in milliseconds.
        mutableWalletState.update { it.copy(balance = balance, lastUpdatedTime = System.currentTimeMillis()) }
    }

    fun updateBalance(balance: Double) = update(balance)
}
