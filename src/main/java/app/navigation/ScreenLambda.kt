/*
 * Acts as one function object whose kind selects one of six branches. The branches navigate
 * through a route map, fill a bid chip list, handle the logout and share menu actions, or fill
 * lazy lists for bid history, referrals and starline entries. The three captured fields change
 * type per kind and are cast inside invoke, so the caller must store the objects that kind
 * expects. List branches read State.value at the moment invoke runs and choose loading, error,
 * empty or data items from it, ending with a footer item.
 */
package app.navigation

import android.content.Context
import android.content.Intent
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import app.navigation.ComposeHelpers.composableLambdaInstance
import androidx.lifecycle.viewModelScope
import app.bid.BidChipType
import app.bid.BidItemContent
import app.bid.ListIndexLambda
import app.bidhistory.BidHistoryComposables
import app.bidhistory.BidHistoryItemType
import app.bidhistory.BidHistoryState
import app.navigation2.RouteNavigationAction as NavigationCallback
import app.components.StateContent
import kotlinx.coroutines.launch
import app.home.ItemKeyLambda
import app.home.LogoutCoroutine
import app.items.CallbackItemContent
import app.items.ItemContent
import app.lists.IndexedListLambda
import app.referral.LoadMoreReferrals
import app.referral.ReferralComposables
import app.referral.ReferralHeader
import app.referral.ReferralItemType
import app.referral.ReferralState
import app.referral.ReferralStats
import androidx.navigation.NavController
import app.starline.LoadMoreStarline
import app.starline.StarlineComposables
import app.starline.StarlineItemType
import app.starline.StarlineState
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel

class ScreenLambda(
    @JvmField val captured1: Any?,
    @JvmField val captured2: Any?,
    @JvmField val captured3: Any?,
    @JvmField val kind: Int
) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        // The fields are copied to locals once; each branch then casts them to the types its kind
        // needs.
        val captured1 = this.captured1
        val captured2 = this.captured2
        val captured3 = this.captured3
        when (kind) {
            0 -> {
                val it = p1 as String
                // A string missing from the map skips navigation, but the captured2 callback runs
                // either way.
                val routes = captured1 as Map<*, *>
                (routes[it] as String?)?.let { route ->
                    val navController = captured3 as NavController
                    // NavOptionsLambda receives the same controller that performs the navigation.
                    navController.navigate(route, NavOptionsLambda(navController, 0))
                }
                (captured2 as () -> Any?).invoke()
                return Unit
            }
            1 -> {
                val it = p1 as LazyListScope
                val games = captured1 as List<*>
                val model = captured2 as BidViewModel
                val state = captured3 as State<*>
                // One row per game; the key is null, so rows are keyed by position, the content
                // type comes from ListIndexLambda and BidItemContent draws each row.
                it.items(
                    games.size,
                    null,
                    ListIndexLambda(0, BidChipType.INSTANCE, games),
                    composableLambdaInstance(-632812321, true, BidItemContent(games, model, state, 0))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                return Unit
            }
            2 -> {
                val route = p1 as String
                // Routes other than "logout" and "share" do nothing here.
                if (route == "logout") {
                    val navController = captured3 as NavController
                    val onLogout = NavigationCallback(navController, 5)
                    // The logout coroutine runs in viewModelScope, so it is tied to the view
                    // model's lifetime rather than to the composition.
                    val model = captured1 as DashboardViewModel
                    // The logout job gets a NavigationCallback built from the NavController.
                    model.viewModelScope.launch(block = LogoutCoroutine(model, onLogout, null))
                } else if (route == "share") {
                    // Share sends a plain-text ACTION_SEND intent with a subject and body through
                    // a system chooser; captured2 must be a Context to start it.
                    val intent = Intent("android.intent.action.SEND")
                    intent.type = "text/plain"
                    intent.putExtra("android.intent.extra.SUBJECT", "Royal Matka App")
                    intent.putExtra("android.intent.extra.TEXT", "Check out Royal Matka app - the best platform for online gaming! Use Refer & Earn for bonus rewards! \uD83C\uDF89")
                    (captured2 as Context).startActivity(Intent.createChooser(intent, "Share via"))
                }
                return Unit
            }
            3 -> {
                val it = p1 as LazyListScope
                val state = captured1 as State<*>
                val bidState = state.value as BidHistoryState
                // The checks run in order: loading with no items, an error with no items, empty,
                // then data. Existing rows therefore stay visible during a reload or after an
                // error; for example, isLoading=true with 3 items still shows the 3 rows.
                if (bidState.isLoading && bidState.items.isEmpty()) {
                    it.item(content = BidHistoryComposables.loadingItem)
                } else if (bidState.error != null && bidState.items.isEmpty()) {
                    it.item(
                        content = composableLambdaInstance(2030395598, true, StateContent(state, 1))
                            as @Composable LazyItemScope.() -> Unit
                    )
                } else if (bidState.items.isEmpty()) {
                    it.item(content = BidHistoryComposables.emptyItem)
                } else {
                    val items = bidState.items
                    val onFirstAction = captured2 as (Any?, Any?) -> Any?
                    val onSecondAction = captured3 as (Any?, Any?) -> Any?
                    it.items(
                        items.size,
                        ListIndexLambda(26, ItemKeyLambda(1), items),
                        ListIndexLambda(27, BidHistoryItemType.INSTANCE, items),
                        composableLambdaInstance(-632812321, true, CallbackItemContent(items, onFirstAction, onSecondAction, 3))
                            as @Composable LazyItemScope.(Int) -> Unit
                    )
                }
                // The footer is appended in every state.
                it.item(content = BidHistoryComposables.footerItem)
                return Unit
            }
            4 -> {
                val it = p1 as LazyListScope
                val context = captured2 as Context
                val state = captured1 as State<*>
                // Four fixed items always come first, whatever the loading state: the header with
                // the context, two StateContent variants and the stats.
                it.item(
                    content = composableLambdaInstance(551643843, true, ReferralHeader(0, context, state))
                        as @Composable LazyItemScope.() -> Unit
                )
                it.item(
                    content = composableLambdaInstance(630783212, true, StateContent(state, 2))
                        as @Composable LazyItemScope.() -> Unit
                )
                it.item(
                    content = composableLambdaInstance(-1180783989, true, StateContent(state, 3))
                        as @Composable LazyItemScope.() -> Unit
                )
                it.item(
                    content = composableLambdaInstance(1302616106, true, ReferralStats(state))
                        as @Composable LazyItemScope.() -> Unit
                )
                val referralState = state.value as ReferralState
                // The empty item appears only when nothing is loading. An empty list while loading
                // falls into the else branch, which emits zero rows plus the load-more item if
                // hasMore is set.
                if (referralState.referrals.isEmpty() && !referralState.isLoading) {
                    it.item(content = ReferralComposables.emptyItem)
                } else {
                    val referrals = referralState.referrals
                    it.items(
                        referrals.size,
                        null,
                        IndexedListLambda(6, ReferralItemType.INSTANCE, referrals),
                        composableLambdaInstance(-632812321, true, ItemContent(referrals, 7))
                            as @Composable LazyItemScope.(Int) -> Unit
                    )
                    // The load-more item is shown whenever hasMore is true, even while loading,
                    // and receives the view model and the state.
                    if (referralState.hasMore) {
                        val model = captured3 as ReferralViewModel
                        it.item(
                            content = composableLambdaInstance(151624740, true, LoadMoreReferrals(model, state))
                                as @Composable LazyItemScope.() -> Unit
                        )
                    }
                }
                // The footer always closes the referral list.
                it.item(content = ReferralComposables.footerItem)
                return Unit
            }
            else -> {
                val it = p1 as LazyListScope
                // Rows come from the list in captured1, while the paging flags come from the
                // StarlineState held in captured2.
                val list = captured1 as List<*>
                it.items(
                    list.size,
                    IndexedListLambda(10, ItemKeyLambda(8), list),
                    IndexedListLambda(11, StarlineItemType.INSTANCE, list),
                    composableLambdaInstance(-632812321, true, ItemContent(list, 8))
                        as @Composable LazyItemScope.(Int) -> Unit
                )
                val state = captured2 as State<*>
                val starlineState = state.value as StarlineState
                // Unlike the referral branch, the load-more item is hidden while a load is in
                // progress.
                if (starlineState.hasMore && !starlineState.isLoading) {
                    val model = captured3 as StarlineViewModel
                    it.item(
                        content = composableLambdaInstance(-999275885, true, LoadMoreStarline(model))
                            as @Composable LazyItemScope.() -> Unit
                    )
                }
                // The footer is added whether or not more entries remain.
                it.item(content = StarlineComposables.footerItem)
                return Unit
            }
        }
    }
}
