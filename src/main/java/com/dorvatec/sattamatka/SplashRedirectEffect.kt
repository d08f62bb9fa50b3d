/*
 * Sends the user back to the splash route once loading has finished and some other route is
 * showing, popping the back stack as it navigates.
 */
package com.dorvatec.sattamatka

import androidx.compose.runtime.State
import androidx.navigation.NavHostController

class SplashRedirectEffect(
    private val isLoading: State<Boolean>,
    private val navController: NavHostController
) {
    suspend operator fun invoke() {
        val isResolved = !isLoading.value
        val currentRoute = navController.currentDestination?.route
        // A null route or already being on splash skips navigation, so splash isn't pushed again.
        val shouldRedirectToSplash = isResolved && currentRoute != null && currentRoute != "splash"
        if (shouldRedirectToSplash) {
            navController.navigate("splash") {
                popUpTo(0) { inclusive = true }
            }
        }
    }
}
