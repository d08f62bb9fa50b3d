package app.ui.host

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.ComposableLambda
import app.ui.theme.AppTheme

/** Hosts a composable lambda in the app's theme (the restart form ui.bids.ComposableDispatcher calls). */
object ComposableHost {
    @JvmStatic
    fun host(content: ComposableLambda, composer: Composer, changed: Int) {
        val body: @Composable () -> Unit = { AppTheme { content(currentComposer, 0) } }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit)(composer, changed)
    }
}
