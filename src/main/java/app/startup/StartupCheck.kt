package app.startup

import core.PreferenceStore
import core.SessionStore
import kotlinx.coroutines.flow.first

/**
 * What the splash screen checks at start, and where the app goes next: "language" until a language has been
 * chosen, then "auth" while no session is saved, else "dashboard".
 */
class StartupCheck(
    private val sessionStore: SessionStore,
    private val preferenceStore: PreferenceStore
) {
    suspend fun nextRoute(): String = when {
        !preferenceStore.languageChosen.first() -> "language"
        sessionStore.token.first() == null -> "auth"
        else -> "dashboard"
    }
}
