package app.support

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.Chat
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.bid.runCompiled
import app.contact.ContactActions
import support.SupportUiState

/** The support list's WhatsApp card; a click opens a chat with the support number and the config's template (ContactActions 7). */
class SupportWhatsAppItem(private val state: State<*>, private val context: Context) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runCompiled(composer, changed) {
        SupportItem(Icons.AutoMirrored.Filled.Chat, "WhatsApp", (state.value as SupportUiState).whatsappNumber, ContactActions(7, context, state))
    }
}
