package app.starline.bet

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.History
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The starline bet screen's fixed content: [lambdaB] is its back button's icon (ComposableActions kind 23). */
object StarlineBetComposables {
    @JvmField
    val lambdaB: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.textPrimary) }
}

/** The starline dashboard's fixed content: [lambdaC] is its history button's icon (ComposableActions kind 24). */
object StarlineDashboardComposables {
    @JvmField
    val lambdaC: @Composable () -> Unit = { Icon(Icons.Filled.History, contentDescription = "History", tint = AppColors.textPrimary) }
}

/** The starline history's fixed content: [lambdaC] is its refresh button's icon (ComposableActions kind 25). */
object StarlineHistoryComposables {
    @JvmField
    val lambdaC: @Composable () -> Unit = { Icon(Icons.Filled.Refresh, contentDescription = "Refresh", tint = AppColors.textPrimary) }
}
