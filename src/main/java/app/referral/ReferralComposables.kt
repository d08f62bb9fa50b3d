package app.referral

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/** The refer & earn list's fixed items: the note shown when nobody signed up with the code, and the end spacer. */
object ReferralComposables {
    val emptyItem: @Composable LazyItemScope.() -> Unit = ReferralComposableSingletons.itemLambda
    val footerItem: @Composable LazyItemScope.() -> Unit = ReferralComposableSingletons.spacerLambda
}
