package app.info

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import app.referral.ClipboardKeys
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel

/** The graph's entry of refer & earn (compiled form). */
object InfoComposables {
    /** The graph passes null for the view model, which then is the screen's own. */
    fun InfoScreen(navController: () -> Unit, viewModel: ReferralViewModel?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { ClipboardKeys.Show(navController, viewModel ?: hiltViewModel()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
