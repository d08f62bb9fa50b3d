package com.dorvatec.sattamatka

import androidx.compose.runtime.DisposableEffectResult
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel

/** The wallet sync when the main screen opens: the balance is fetched once. */
suspend fun WalletSyncEffect(viewModel: WalletSyncViewModel) {
    viewModel.silentRefresh()
}

/** Fetches the balance again each time the app comes back to the front. */
class WalletSyncObserver(private val viewModel: WalletSyncViewModel, private val kind: Int) : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        if (event == Lifecycle.Event.ON_RESUME) viewModel.silentRefresh()
    }
}

/** Removes the observer from the owner when the effect leaves the composition. */
class RemoveObserverEffect(
    private val kind: Int,
    private val lifecycleOwner: LifecycleOwner,
    private val observer: WalletSyncObserver
) : DisposableEffectResult {
    override fun dispose() {
        lifecycleOwner.lifecycle.removeObserver(observer)
    }
}
