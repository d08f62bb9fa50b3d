package app.referral

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.bid.runCompiled

/** The refer & earn list's stats card, once the stats are loaded. */
class ReferralStats(private val state: State<*>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runCompiled(composer) {
        (state.value as ReferralState).stats?.let { ClipboardKeys.statsCard(it) }
    }
}
