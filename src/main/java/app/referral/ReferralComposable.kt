package app.referral

import android.content.Context
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Email
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.bid.runCompiled
import app.contact.ContactActions
import app.support.SupportItem
import support.SupportUiState

/**
 * The support list's email card (the list builds it as kind 1, the only kind); a click opens an email to
 * the support address (ContactActions 10).
 */
class ReferralComposable(@JvmField val kind: Int, private val context: Context, private val state: State<*>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runCompiled(composer, changed) {
        SupportItem(Icons.Filled.Email, "Email", (state.value as SupportUiState).supportEmail, ContactActions(10, context, state))
    }
}
