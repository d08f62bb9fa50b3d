package navoptions

import androidx.navigation.NavOptionsBuilder

/**
 * The options of a navigation that starts the app over at a new screen: every entry before it is
 * popped, so back leaves the app. Kind 9 (to dashboard after sign-in) and kind 24 (to splash after
 * logout) take the same options.
 */
class NavOptionsAction(@JvmField val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(options: NavOptionsBuilder) {
        options.popUpTo(0) { inclusive = true }
    }
}
