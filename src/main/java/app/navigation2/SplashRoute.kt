package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import app.startup.StartupCheck
import com.dorvatec.sattamatka.R
import com.dorvatec.sattamatka.ui.theme.AppColors

/** Body of the "splash" destination: the startup check decides the next route, which then replaces splash. */
class SplashRoute(
    private val startupCheck: StartupCheck,
    private val navController: NavHostController?
) : Function4<AnimatedContentScope, NavBackStackEntry, Composer, Int, Unit> {
    override fun invoke(scope: AnimatedContentScope, entry: NavBackStackEntry, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            SplashScreen(startupCheck) { route ->
                navController?.navigate(route) { popUpTo("splash") { inclusive = true } }
            }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

/** The app's name over a progress indicator while the startup check runs; [onNext] gets the route it names. */
@Composable
fun SplashScreen(startupCheck: StartupCheck, onNext: (String) -> Unit) {
    LaunchedEffect(startupCheck) { onNext(startupCheck.nextRoute()) }
    Column(
        modifier = Modifier.fillMaxSize().background(AppColors.background),
        verticalArrangement = Arrangement.spacedBy(24.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(R.string.app_name),
            color = AppColors.primary,
            style = MaterialTheme.typography.headlineMedium,
            fontWeight = FontWeight.Bold
        )
        CircularProgressIndicator(color = AppColors.primary)
    }
}
