package app.referral

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import app.bid.runCompiled
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel

/** The referred users' load-more button; disabled while a load runs. */
class LoadMoreReferrals(private val model: ReferralViewModel, private val state: State<*>) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runCompiled(composer) {
        TextButton(onClick = { model.loadMoreReferrals() }, enabled = !(state.value as ReferralState).isLoading) { Text("Load more") }
    }
}
