/*
 * Builds the main screen. It gets the wallet view model, starts a one-time wallet sync, refreshes
 * the wallet silently on each resume, and draws the scaffold body and a notice dialog. The dialog
 * flag and message live here and are passed to MainScaffoldContent, so the body and the dialog
 * read and write the same two states.
 */
package com.dorvatec.sattamatka

import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.statusBars
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.compose.LocalLifecycleOwner
import com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel

@Composable
fun MainScreenContent(activity: MainActivity) {
    val walletViewModel: WalletSyncViewModel = hiltViewModel()
    
    // Keyed on Unit, so the sync effect starts once when this composable enters composition and is
    // cancelled when it leaves, not on each recomposition.
    LaunchedEffect(Unit) {
        WalletSyncEffect(walletViewModel)
    }
    
    val context = LocalContext.current
    
    // Remembered so the dialog flag and message survive recomposition.
    val showContactDialog = remember { mutableStateOf(false) }
    val contactMessage = remember { mutableStateOf("") }

    val lifecycleOwner = LocalLifecycleOwner.current
    // Keyed on the lifecycle owner: if it changes, onDispose removes the old observer before a new
    // one is added, avoiding duplicate refreshes.
    DisposableEffect(lifecycleOwner) {
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                // Adding an observer to an already-resumed lifecycle also dispatches ON_RESUME, so
                // a refresh runs right after first composition too.
                walletViewModel.silentRefresh()
            }
        }
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    // The status bar inset is applied as padding here and contentWindowInsets is zeroed, so
    // paddingValues doesn't count the inset a second time.
    Scaffold(
        modifier = Modifier
            .fillMaxSize()
            .windowInsetsPadding(WindowInsets.statusBars),
        contentWindowInsets = WindowInsets(0, 0, 0, 0)
    ) { paddingValues ->
        MainScaffoldContent(
            activity = activity, 
            context = context, 
            contactMessage = contactMessage, 
            showContactDialog = showContactDialog,
            paddingValues = paddingValues
        )
    }
    
    if (showContactDialog.value) {
        // The dismiss handler is empty, so tapping outside or pressing back leaves the dialog open
        // and only OK clears the flag.
        AlertDialog(
            onDismissRequest = {},
            confirmButton = {
                TextButton(onClick = { showContactDialog.value = false }) {
                    Text("OK")
                }
            },
            title = { Text("Notice") },
            text = { Text(contactMessage.value) }
        )
    }
}
