@file:JvmName("NavGraphHost")

package app.navigation2

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.navigation.builder.NavGraphBuilderLambda

/** The app's navigation host: the graph that [builder] builds, starting at splash. */
@Composable
fun Host(navController: NavHostController, builder: NavGraphBuilderLambda) {
    NavHost(navController, "splash") { builder(this) }
}
