package app.navigation

import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.dorvatec.sattamatka.ui.theme.AppColors

/** A plain panel in the app's surface colour. */
object ModifierPanelComposables {
    @JvmStatic
    @Composable
    fun Show(modifier: Modifier) {
        Surface(modifier, color = AppColors.surface) {}
    }
}
