/*
 * A lazy list item that draws part of a screen's state, chosen by kind. It reads state.value each
 * time the body runs, so the item follows later state changes. Each kind casts the value to its
 * own screen's state type.
 */
package app.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.bid.runCompiled
import app.bidhistory.BidHistoryState
import app.referral.ClipboardKeys
import app.referral.ReferralState
import com.dorvatec.sattamatka.ui.theme.AppColors

/**
 * A list item drawn from a screen's state; kind selects it. 1: the bid history's load error. 2: refer & earn's
 * spinner while loading, else its error. 3: the referral program, once loaded.
 */
class StateContent(private val state: State<*>, private val kind: Int) : (LazyItemScope, Composer, Int) -> Unit {
    /**
     * scope and changed are not read. The whole body goes through runCompiled with the given
     * composer.
     */
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) = runCompiled(composer) {
        when (kind) {
            // A null error draws an empty text that still takes its 8 dp padding.
            1 -> Text((state.value as BidHistoryState).error.orEmpty(), color = AppColors.error, modifier = Modifier.padding(8.dp))
            2 -> {
                val referral = state.value as ReferralState
                // While loading, the spinner is centred across the full width. When the screen is
                // not loading and has no error, nothing is drawn.
                if (referral.isLoading) CircularProgressIndicator(Modifier.fillMaxWidth().wrapContentWidth())
                else referral.error?.let { Text(it, color = AppColors.error) }
            }
            // Nothing is drawn until programDetails is non-null.
            3 -> (state.value as ReferralState).programDetails?.let { ClipboardKeys.programDetailsCard(it) }
            else -> error("No state content of kind $kind")
        }
    }
}
