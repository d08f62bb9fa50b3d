package app.home

import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel
import com.dorvatec.sattamatka.util.apiCall
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The drawer's logout: tells the server, which ends the session's token (the token interceptor then clears
 * the saved session), and runs onLogout, which goes to splash with the back stack cleared. (completion is
 * the compiled form's and is not used.)
 */
class LogoutCoroutine(
    private val model: DashboardViewModel,
    private val onLogout: () -> Any?,
    completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        apiCall { model.apiService.logout() }
        onLogout()
    }
}
