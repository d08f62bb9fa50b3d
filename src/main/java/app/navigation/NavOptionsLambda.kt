package app.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraph.Companion.findStartDestination
import androidx.navigation.NavOptionsBuilder

/** Navigation options by kind. 0: a tab-like switch that keeps one copy of each screen and its state, back to the graph's start. */
class NavOptionsLambda(private val navController: NavController, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(navController.graph.findStartDestination().id) { saveState = true }
        options.launchSingleTop = true
        options.restoreState = true
    }
}
