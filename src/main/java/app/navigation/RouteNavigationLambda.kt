package app.navigation

import app.routing.RouteController
import app.routing.Routes

/**
 * Handles a menu selection. onFinished runs exactly once for every value, including ones with no
 * route mapped.
 */
class RouteNavigationLambda(
    @JvmField val onHowToPlay: () -> Any?,
    @JvmField val onFinished: () -> Any?,
    @JvmField val onChart: (String) -> Any?,
    @JvmField val quickRoutes: Set<*>,
    @JvmField val navController: RouteController?,
    @JvmField val routeMap: Map<*, *>,
    @JvmField val fallbackController: RouteController
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        val it = p1 as String
        if (it == "how_to_play") {
            onHowToPlay.invoke()
            onFinished.invoke()
        } else if (it == "chart") {
            onChart.invoke("Chart - Select a market from Home to view its chart")
            onFinished.invoke()
        } else {
            val navController = navController
            // Quick routes use navController only when it is non-null. Otherwise, routeMap and
            // fallbackController are tried.
            if (quickRoutes.contains(it) && navController != null) {
                try {
                    Routes.navigate(navController, it, null, 6)
                } catch (e: IllegalArgumentException) {
                    // a failed navigation is ignored
                }
                onFinished.invoke()
            } else {
                (routeMap[it] as String?)?.let { route ->
                    try {
                        Routes.navigate(fallbackController, route, null, 6)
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
