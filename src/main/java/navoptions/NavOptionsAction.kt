package navoptions

import androidx.navigation.NavOptionsBuilder

/**
 * Options of a navigation that leaves everything before it behind: kind 9 (signed in, on to the dashboard) and
 * kind 24 (signed out, back to splash) both empty the back stack, up to and with the graph, so back leaves the app.
 */
class NavOptionsAction(val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(0) { inclusive = true }
    }
}
