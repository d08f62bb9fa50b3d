/*
 * Renders the Telegram card as one lazy-list item, in the same compiled item form as the call and
 * WhatsApp cards, reading its handle from shared screen state.
 */
package app.support

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Send
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.bid.runCompiled
import app.contact.ContactActions
import support.SupportUiState

/** The support list's Telegram card; a click opens the support handle on t.me (ContactActions 8). */
class SupportTelegramItem(private val state: State<*>, private val context: Context) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runCompiled(composer, changed) {
        // The handle comes from SupportUiState.telegram; a null handle shows as empty text, and a
        // state of any other type fails the cast.
        SupportItem(Icons.AutoMirrored.Filled.Send, "Telegram", (state.value as SupportUiState).telegram, ContactActions(8, context, state))
    }
}
