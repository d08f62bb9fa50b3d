package app.ui.dashboard

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * DrawerActionLauncher's variant 0, which the drawer's own content runs once an item is handled: it
 * closes the drawer. (completion is the compiled form's and is not used.)
 */
class OpenDrawerAction(private val drawerState: DrawerState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.close()
    }
}
