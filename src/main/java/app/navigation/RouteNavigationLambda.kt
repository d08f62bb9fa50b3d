/*
 * Handles a selected menu route. "how_to_play" and "chart" only run their own callbacks. Any other
 * route navigates directly when it is in quickRoutes and navController is present; otherwise it
 * navigates through routeMap on fallbackController. onFinished runs after every branch.
 */
package app.navigation

import androidx.navigation.NavController

class RouteNavigationLambda(
    @JvmField val onHowToPlay: () -> Any?,
    @JvmField val onFinished: () -> Any?,
    @JvmField val onChart: (String) -> Any?,
    @JvmField val quickRoutes: Set<*>,
    @JvmField val navController: NavController?,
    @JvmField val routeMap: Map<*, *>,
    @JvmField val fallbackController: NavController
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val it = p1 as String
        if (it == "how_to_play") {
            onHowToPlay.invoke()
            onFinished.invoke()
        } else if (it == "chart") {
            // The chart entry navigates nowhere; it only passes a fixed message to onChart.
            onChart.invoke("Chart - Select a market from Home to view its chart")
            onFinished.invoke()
        } else {
            val navController = navController
            // A listed route with a null navController falls back to the routeMap lookup, and a
            // route missing from routeMap navigates nowhere but still triggers onFinished.
            if (quickRoutes.contains(it) && navController != null) {
                // Navigation errors for unknown destinations are swallowed so that onFinished
                // still runs.
                try {
                    navController.navigate(it)
                } catch (e: IllegalArgumentException) {
                    // a failed navigation is ignored
                }
                onFinished.invoke()
            } else {
                (routeMap[it] as String?)?.let { route ->
                    try {
                        fallbackController.navigate(route)
                    } catch (e: IllegalArgumentException) {
                        // a failed navigation is ignored
                    }
                }
                onFinished.invoke()
            }
        }
        return Unit
    }
}
