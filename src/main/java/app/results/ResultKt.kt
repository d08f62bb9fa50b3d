package app.results

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import app.loading.JackpotHistoryScreen
import com.dorvatec.sattamatka.ui.screens.auth.ChangePasswordScreen
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel

/** The compiled-form entry points that the app's graph (AppNavGraphContent) calls. */
object ResultKt {
    /**
     * The dashboard route's screen; the graph passes null for the inner controller and both view models,
     * which then are the screen's own.
     */
    fun MainScreen(
        navController: NavHostController,
        innerNavController: NavHostController?,
        viewModel: DashboardViewModel?,
        walletViewModel: WalletViewModel?,
        composer: Composer,
        changed: Int
    ) {
        val content: @Composable () -> Unit = {
            DashboardScreen(navController, innerNavController ?: rememberNavController(), viewModel ?: hiltViewModel(), walletViewModel ?: hiltViewModel())
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The change_password route's screen; [navController] goes back, [navController1] leaves once the password is changed. */
    fun ResultScreen(
        navController: () -> Unit,
        navController1: () -> Unit,
        modifier: Modifier?,
        composer: Composer,
        changed: Int
    ) {
        val content: @Composable () -> Unit = { ChangePasswordScreen(onBack = navController, onDone = navController1, modifier = modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The jackpot_history route's screen. */
    fun ResultListScreen(navController: () -> Unit, modifier: Modifier?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { JackpotHistoryScreen(navController, hiltViewModel(), modifier ?: Modifier) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
