package app.loading

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.History
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The jackpot bet screen's fixed content: [lambdaB] is its back button's icon (ComposableActions kind 18). */
object JackpotBetComposables {
    @JvmField
    val lambdaB: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.textPrimary) }
}

/** The jackpot dashboard's fixed content: [lambdaC] is its history button's icon (ComposableActions kind 19). */
object JackpotDashboardComposables {
    @JvmField
    val lambdaC: @Composable () -> Unit = { Icon(Icons.Filled.History, contentDescription = "History", tint = AppColors.textPrimary) }
}

/** The jackpot history's fixed content: [lambda] is its back button's icon (kind 20), [lambdaB] its top bar's title (kind 21). */
object JackpotHistoryComposables {
    @JvmField
    val lambda: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = AppColors.textPrimary) }

    @JvmField
    val lambdaB: @Composable () -> Unit = { Text("Jackpot History", color = AppColors.textPrimary) }
}
