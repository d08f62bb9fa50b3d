package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.remember
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.ui.lang.LanguageComposables
import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel

/**
 * Body of the "language" destination: the picker over LanguageViewModel. When done it goes back if there is a
 * screen to go back to (opened from the menu), else on to "notification" (GuardedAction kind 0).
 */
class LanguageRoute(
    private val navController: NavHostController?
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            val viewModel: LanguageViewModel = hiltViewModel()
            val onDone = remember(navController) {
                GuardedAction(0, navController?.previousBackStackEntry != null, navController)
            }
            @Suppress("UNCHECKED_CAST")
            LanguageComposables.Show(viewModel, onDone as () -> Unit)
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
