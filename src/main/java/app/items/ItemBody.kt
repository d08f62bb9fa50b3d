package app.items

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

/**
 * Runs a lazy item's body, written as a source-style composable, from the compiled form the list calls. The
 * body is a new lambda on each call, so it is always run (changed 0): the list's flags describe its own
 * parameters, not what the body captured.
 */
internal fun itemBody(composer: Composer, content: @Composable () -> Unit) {
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, 0)
}
