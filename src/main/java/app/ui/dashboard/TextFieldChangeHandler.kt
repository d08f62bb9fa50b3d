package app.ui.dashboard

import androidx.compose.material3.DrawerState
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * DrawerActionLauncher's other variant, which the top bar's menu button runs: it opens the drawer.
 * (completion is the compiled form's and is not used.)
 */
class TextFieldChangeHandler(private val drawerState: DrawerState, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        drawerState.open()
    }
}
