/*
 * Supplies the notice board's top bar action slot, handing the composer to runCompiled for its
 * body. The refreshing flag, fixed when the lambda is built, picks between a small white spinner
 * and a white refresh button.
 */
package app.notice

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.size
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.bid.runCompiled
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel

/** The notice board's top bar action: refresh, or a spinner while a refresh runs. */
class NoticeActionsLambda(private val viewModel: NoticeViewModel, private val refreshing: Boolean) : (RowScope, Composer, Int) -> Unit {
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) = runCompiled(composer) {
        // The flag cannot change inside one instance, so the slot switches only when the caller
        // builds a new lambda; a tap asks the view model to reload with isRefresh set.
        if (refreshing) CircularProgressIndicator(Modifier.size(24.dp), color = Color.White, strokeWidth = 2.dp)
        else IconButton(onClick = { viewModel.loadNotices(isRefresh = true) }) { Icon(Icons.Filled.Refresh, contentDescription = "Refresh", tint = Color.White) }
    }
}
