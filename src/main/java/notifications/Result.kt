/*
 * Shows the notification opt-in and writes the user's answer through the view model's
 * setNotificationsEnabled before handing control back with onContinue. Allow saves true at once.
 * On Android 13 and up it then asks for POST_NOTIFICATIONS, and the dialog's answer overwrites
 * that saved value. Below 13 no runtime permission exists, so the saved true stands. Not now saves
 * false and never asks.
 */
package notifications

import android.Manifest
import android.os.Build
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * The notification opt-in. Allow turns notifications on and, from Android 13, asks for the permission, whose answer
 * is then saved; Not now saves them off. Either way [onContinue] runs once the choice is made.
 */
@Composable
fun NotificationContent(viewModel: NotificationViewModel, onContinue: () -> Unit) {
    // rememberLauncherForActivityResult is composable, so the launcher is registered here during
    // composition and not in the click handler. Its callback replaces the true saved on click with
    // the real grant, so a denial ends up saved as false.
    val permission = rememberLauncherForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        viewModel.setNotificationsEnabled(granted)
        // On Android 13 and up, onContinue runs here only after the dialog is answered, so the
        // screen stays until the user decides.
        onContinue()
    }
    // Content sits centred on the screen, with 16dp between items.
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.background).padding(24.dp),
        verticalArrangement = Arrangement.spacedBy(16.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = "Stay updated",
            color = AppColors.textPrimary,
            style = MaterialTheme.typography.headlineSmall,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = "Get notified of results, market timings and offers.",
            color = AppColors.textSecondary
        )
        Button(
            onClick = {
                viewModel.setNotificationsEnabled(true)
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    // On this path onContinue is not called here; it comes from the launcher's
                    // callback once the dialog returns.
                    permission.launch(Manifest.permission.POST_NOTIFICATIONS)
                } else {
                    // Below TIRAMISU there is no runtime notification permission, so the true just
                    // saved stands and the flow moves on at once.
                    onContinue()
                }
            },
            modifier = Modifier.fillMaxWidth().height(52.dp),
            colors = ButtonDefaults.buttonColors(containerColor = AppColors.primary, contentColor = Color.Black)
        ) { Text("Allow notifications") }
        // Declining saves false and continues without showing any permission dialog.
        TextButton(onClick = {
            viewModel.setNotificationsEnabled(false)
            onContinue()
        }) { Text("Not now", color = AppColors.textSecondary) }
    }
}
