/*
 * Draws the change-password form: two password fields held in local composable state, the view
 * model's error under them, and a button that sends both to AuthViewModel.changePassword. The
 * screen only watches the view model's state. Once the server accepts the change, the view model
 * sets passwordChanged and the screen leaves through onDone. While a call runs, isLoading disables
 * both fields.
 */
package com.dorvatec.sattamatka.ui.screens.auth

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Lock
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.contact.ChangePasswordComposables
import app.contact.ContactComposables
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The current and a new password; the server checks the current one. [onDone] runs once the password is changed. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChangePasswordScreen(
    onBack: () -> Unit,
    onDone: () -> Unit,
    modifier: Modifier = Modifier,
    viewModel: AuthViewModel = hiltViewModel()
) {
    val state by viewModel.state.collectAsState()
    // The typed passwords live only in this composable, not in AuthState, and reach the view model
    // only when the button is pressed.
    var oldPassword by remember { mutableStateOf("") }
    var newPassword by remember { mutableStateOf("") }
    // Keyed on passwordChanged, so the block runs again when the flag turns true and then calls
    // onDone; on the first run, with the flag false, nothing happens.
    LaunchedEffect(state.passwordChanged) { if (state.passwordChanged) onDone() }
    Scaffold(
        modifier = modifier,
        containerColor = AppColors.background,
        topBar = {
            TopAppBar(
                title = { Text("Change Password", color = AppColors.textPrimary) },
                navigationIcon = { IconButton(onClick = onBack, content = ChangePasswordComposables.lambda) },
                colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.topBar)
            )
        }
    ) { padding ->
        Column(
            modifier = Modifier.fillMaxSize().padding(padding).padding(24.dp),
            verticalArrangement = Arrangement.spacedBy(16.dp)
        ) {
            ContactComposables.TextRow(oldPassword, { oldPassword = it }, "Current password", Icons.Default.Lock,
                keyboardType = KeyboardType.Password, enabled = !state.isLoading)
            ContactComposables.TextRow(newPassword, { newPassword = it }, "New password", Icons.Default.Lock,
                keyboardType = KeyboardType.Password, enabled = !state.isLoading)
            // The refusal message from the last call; AuthViewModel's call helper clears it when a
            // new call starts.
            state.error?.let { Text(it, color = AppColors.error) }
            // The button is offered only while both fields are non-empty; no other check of the
            // new password is made here.
            ContactComposables.ContactRow("Change password", { viewModel.changePassword(oldPassword, newPassword) }, state.isLoading,
                oldPassword.isNotEmpty() && newPassword.isNotEmpty())
        }
    }
}
