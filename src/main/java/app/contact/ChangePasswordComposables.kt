package app.contact

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The change-password screen's fixed content: [lambda] is its back button's icon (ComposableActions kind 0). */
object ChangePasswordComposables {
    @JvmField
    val lambda: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.textPrimary) }
}
