/*
 * Renders the call card as one lazy-list item in the compiled item form (scope, composer,
 * changed), reading the support number from shared screen state each time it composes.
 */
package app.support

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Call
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.bid.runCompiled
import app.contact.ContactActions
import support.SupportUiState

/** The support list's call card; a click opens the dialler with the support number (ContactActions 9). */
class SupportCallItem(private val state: State<*>, private val context: Context) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runCompiled(composer, changed) {
        // The cast fails if the state holds anything but SupportUiState; a null number shows as
        // empty text.
        SupportItem(Icons.Filled.Call, "Call", (state.value as SupportUiState).callNumber, ContactActions(9, context, state))
    }
}
