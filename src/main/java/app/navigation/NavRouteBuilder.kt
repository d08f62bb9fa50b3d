/*
 * Implements one function object whose behaviour is chosen by kind, an integer fixed at
 * construction, with state and callbacks as untyped slots that each branch casts to the types it
 * needs. Kind 0 navigates to a route string, and kind 1 registers every screen route on a
 * NavGraphBuilder. Kinds 2 through 8, 10 and 12 fill lazy lists or grids, kinds 9 and 11 pass user
 * input to view models, and any other kind attaches a lifecycle observer inside a disposable
 * effect. Callers must pair each kind with matching state and callbacks, because a mismatch only
 * fails at the cast when invoke runs.
 */
package app.navigation

import android.content.Context
import androidx.compose.animation.AnimatedContentScope
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffectScope
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.navigation.ComposeHelpers.composableLambdaInstance
import androidx.lifecycle.LifecycleOwner
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import app.bid.compose.BidContent
import app.bid.compose.BidItemsLambda
import app.bid.compose.ItemKeys
import app.bid.compose.ItemLabel
import app.bid.compose.ItemTypeFn
import app.bid.compose.ItemTypeKey
import app.bid.compose.ItemsLambda
import app.bid.compose.NullResultFunction
import app.common.ItemKeyFactory
import app.funds.withdraw.AmountItemKey
import app.funds.withdraw.FundAmountKey
import app.funds.withdraw.WithdrawItem
import app.loading.BidListState
import app.loading.DispatchingLambda
import app.loading.JackpotBetForm
import app.loading.LazyItemContent
import app.loading.NoOpKeyLambda
import app.model.ListHolder
import app.navigation.builder.NavGraphBuilderLambda
import app.navigation2.AppNavGraphContent
import app.navigation2.ContentRoute
import app.navigation2.LanguageRoute
import app.navigation2.MarketRoute
import app.navigation2.NotificationRoute
import app.navigation2.ResultsRoute
import app.navigation2.SplashRoute
import app.referral.ReferralComposable
import app.startup.StartupCheck
import app.support.SupportCallItem
import app.support.SupportComposables
import app.support.SupportTelegramItem
import support.SupportUiState
import app.support.SupportWhatsAppItem
import app.ui.bids.BidFilter
import app.ui.bids.BidFilterRow
import app.ui.bids.ChipItemContent
import com.dorvatec.sattamatka.RemoveObserverEffect
import com.dorvatec.sattamatka.WalletSyncObserver
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorUiState
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel
import com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel

// Shared single-argument lambda; [kind] selects which body runs.
class NavRouteBuilder(val kind: Int, val state: Any?, val callbacks: Any?) : NavGraphBuilderLambda {

    /**
     * Builds the kind 1 graph builder, with the controller in state and the startup check in
     * callbacks. The controller must be non-null by the time the graph is built, because kind 1
     * casts state to a non-null NavHostController.
     */
    constructor(startupCheck: StartupCheck, navController: NavHostController?) : this(1, navController, startupCheck)

    /**
     * The argument o has a different expected type in each branch: a route string, a graph
     * builder, a list or grid scope, a boolean or an effect scope. Any other type makes that
     * branch's first cast fail, so invoke is only reusable through the kind it was built for.
     * Every branch except the fallback returns Unit.
     */
    override fun invoke(o: Any?): Any? {
        when (kind) {
            // Navigation is skipped when the controller is null, but the callback still runs in
            // both cases. The string must match one of the route patterns registered under kind 1
            // for the navigate call to resolve.
            0 -> {
                val s = o as String
                val navController = state as NavHostController?
                navController?.navigate(s)
                (callbacks as () -> Unit).invoke()
                return Unit
            }
            // Each registration passes a composable body to composableLambdaInstance along with a
            // distinct integer and true, and the result is cast to the content type that
            // composable expects. Across these calls, AppNavGraphContent is given each index from
            // 0 through 28 exactly once. Splash, language, notification, starline_dashboard,
            // game_type_selection and jackpot_dashboard use their own route classes instead.
            1 -> {
                val h = o as NavGraphBuilder
                val startupCheck = callbacks as StartupCheck
                val navController = state as NavHostController

                // Splash is the only route that receives the startup check, which is taken from
                // callbacks.
                h.composable("splash", content = composableLambdaInstance(1425391368, true, SplashRoute(startupCheck, navController)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("language", content = composableLambdaInstance(-1779171521, true, LanguageRoute(navController)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("notification", content = composableLambdaInstance(1811932800, true, NotificationRoute(navController)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                // The auth and dashboard screens share AppNavGraphContent with the bet screens and
                // are told apart only by the index, here 16 and later 24.
                h.composable("auth", content = composableLambdaInstance(1108069825, true, AppNavGraphContent(navController, 16)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("dashboard", content = composableLambdaInstance(404206850, true, AppNavGraphContent(navController, 24)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                // Placeholders in braces become typed arguments. For example, navigating to
                // "game_type_selection/12/Main" gives marketId 12 as a Long and marketName "Main"
                // as a String. A marketId segment that cannot be read as a long does not satisfy
                // this route's declared LongType argument.
                h.composable("game_type_selection/{marketId}/{marketName}", arguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }), content = composableLambdaInstance(-299656125, true, MarketRoute(navController)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("single_digit_bet/{marketId}/{marketName}", arguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }), content = composableLambdaInstance(-1003519100, true, AppNavGraphContent(navController, 0)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("single_bulk_digit_bet/{marketId}/{marketName}", arguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }), content = composableLambdaInstance(-1707382075, true, AppNavGraphContent(navController, 1)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("jodi_digit_bet/{marketId}/{marketName}", arguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }), content = composableLambdaInstance(1883722246, true, AppNavGraphContent(navController, 2)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("jodi_bulk_bet/{marketId}/{marketName}", arguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }), content = composableLambdaInstance(1179859271, true, AppNavGraphContent(navController, 3)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                // Panna and sangam bets take a third string segment, pannaType or sangamType, so a
                // caller must supply all three segments to reach these screens.
                h.composable("panna_bet/{marketId}/{marketName}/{pannaType}", arguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }, navArgument("pannaType") { type = NavType.StringType }), content = composableLambdaInstance(360958003, true, AppNavGraphContent(navController, 4)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("sp_motor_bet/{marketId}/{marketName}", arguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }), content = composableLambdaInstance(-342904972, true, AppNavGraphContent(navController, 5)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("dp_motor_bet/{marketId}/{marketName}", arguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }), content = composableLambdaInstance(-1046767947, true, AppNavGraphContent(navController, 6)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("half_sangam_bet/{marketId}/{marketName}", arguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }), content = composableLambdaInstance(-1750630922, true, AppNavGraphContent(navController, 7)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("full_sangam_bet/{marketId}/{marketName}", arguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }), content = composableLambdaInstance(1840473399, true, AppNavGraphContent(navController, 8)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("sangam_bet/{marketId}/{marketName}/{sangamType}", arguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }, navArgument("sangamType") { type = NavType.StringType }), content = composableLambdaInstance(1136610424, true, AppNavGraphContent(navController, 9)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                // The generic bid entry screen carries its game type as a string segment, with the
                // market id and name in front of it.
                h.composable("bid_entry/{marketId}/{marketName}/{gameType}", arguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }, navArgument("gameType") { type = NavType.StringType }), content = composableLambdaInstance(432747449, true, AppNavGraphContent(navController, 10)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("deposit", content = composableLambdaInstance(-271115526, true, AppNavGraphContent(navController, 11)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("withdraw", content = composableLambdaInstance(-974978501, true, AppNavGraphContent(navController, 12)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("bank_details", content = composableLambdaInstance(-1678841476, true, AppNavGraphContent(navController, 13)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("bid_history", content = composableLambdaInstance(16042258, true, AppNavGraphContent(navController, 14)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("win_history", content = composableLambdaInstance(-687820717, true, AppNavGraphContent(navController, 15)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("notices", content = composableLambdaInstance(-1391683692, true, AppNavGraphContent(navController, 17)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("change_password", content = composableLambdaInstance(-2095546667, true, AppNavGraphContent(navController, 18)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("refer_earn", content = composableLambdaInstance(1495557654, true, AppNavGraphContent(navController, 19)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("time_table", content = composableLambdaInstance(791694679, true, AppNavGraphContent(navController, 20)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("game_rate", content = composableLambdaInstance(87831704, true, AppNavGraphContent(navController, 21)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("game_rules", content = composableLambdaInstance(-616031271, true, AppNavGraphContent(navController, 22)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                // The chart is the only non-bet route, besides the market selection route, that
                // takes the market id and name arguments.
                h.composable("chart/{marketId}/{marketName}", arguments = listOf(navArgument("marketId") { type = NavType.LongType }, navArgument("marketName") { type = NavType.StringType }), content = composableLambdaInstance(-1319894246, true, AppNavGraphContent(navController, 23)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("starline_dashboard", content = composableLambdaInstance(-2023757221, true, ContentRoute(navController)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                // Starline bets are keyed by slotId as a Long and slotTime as a String, not by
                // market, and jackpot bets by gameId and gameName.
                h.composable("starline_bet/{slotId}/{slotTime}", arguments = listOf(navArgument("slotId") { type = NavType.LongType }, navArgument("slotTime") { type = NavType.StringType }), content = composableLambdaInstance(-328873487, true, AppNavGraphContent(navController, 25)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("starline_history", content = composableLambdaInstance(-1032736462, true, AppNavGraphContent(navController, 26)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("jackpot_dashboard", content = composableLambdaInstance(-1736599437, true, ResultsRoute(navController)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("jackpot_bet/{gameId}/{gameName}", arguments = listOf(navArgument("gameId") { type = NavType.LongType }, navArgument("gameName") { type = NavType.StringType }), content = composableLambdaInstance(1854504884, true, AppNavGraphContent(navController, 27)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)
                h.composable("jackpot_history", content = composableLambdaInstance(1150641909, true, AppNavGraphContent(navController, 28)) as @Composable AnimatedContentScope.(NavBackStackEntry) -> Unit)

                // Kind 1 only registers destinations; it navigates nowhere.
                return Unit
            }
            // Fills a lazy list from the list held in the DpMotorUiState in state. It supplies
            // both a key function and a content-type function, each built over the same list, and
            // passes the view model from callbacks to every row.
            2 -> {
                val l = o as LazyListScope
                val list = (state as DpMotorUiState).list
                val key = ItemKeyFactory(14)
                val size = list.size
                val keyFn = ItemsLambda(2, key, list)
                val typeFn = ItemTypeFn.instance
                val contentType = ItemsLambda(3, typeFn, list)
                val viewModel = callbacks as DpMotorViewModel
                // Compose rejects duplicate keys within one lazy list, so the key function built
                // above must yield a distinct key for every entry of the list.
                l.items(size, keyFn, contentType, composableLambdaInstance(-632812321, true, BidContent(list, viewModel, 0)) as @Composable LazyItemScope.(Int) -> Unit)
                return Unit
            }
            // Fills a grid with one cell per string in state, with null for both key and span.
            // Cells are therefore identified by position and each takes one column. An empty list
            // adds no cells.
            3 -> {
                val lazyGridScope = o as LazyGridScope
                val list = state as List<String>
                val size = list.size
                val f = NullResultFunction
                val contentType = ItemsLambda(13, f, list)
                val listData = callbacks as MutableState<*>
                // The mutable state from callbacks is shared by every cell, so a write made by one
                // cell is seen by all of them.
                val factory = BidContent(list, listData, 1)
                val content = composableLambdaInstance(699646206, true, factory) as @Composable LazyGridItemScope.(Int) -> Unit
                lazyGridScope.items(size, null, null, contentType, content)
                return Unit
            }
            // The grid always has ten cells, one for each digit from 0 to 9, whatever the view
            // model holds. The view model is taken from state and the observed state from
            // callbacks.
            4 -> {
                val lazyGridScope = o as LazyGridScope
                val list = listOf(0, 1, 2, 3, 4, 5, 6, 7, 8, 9)
                val size = list.size
                val f = ItemTypeKey.instance
                val contentType = ItemsLambda(14, f, list)
                val viewModel2 = state as BidViewModel
                val stateData = callbacks as State<*>
                val items = composableLambdaInstance(699646206, true, BidItemsLambda(list, viewModel2, stateData, 2)) as @Composable LazyGridItemScope.(Int) -> Unit
                lazyGridScope.items(size, null, null, contentType, items)
                return Unit
            }
            5 -> {
                val l = o as LazyListScope
                // The filter options are copied into a list so they can be indexed by position.
                // The current filter from state and the selection callback are passed to every
                // chip.
                val list = BidFilter.options.toList()
                val size = list.size
                val f = BidFilterRow.instance
                val contentType = ItemsLambda(20, f, list)
                val filter = state as BidFilter
                val onSelect = callbacks as Function1<*, *>
                val that = composableLambdaInstance(-632812321, true, ChipItemContent(list, filter, onSelect, 0)) as @Composable LazyItemScope.(Int) -> Unit
                // This lazy list passes null for the key, so chips are identified by index.
                // Reordering the options would move any per-chip state to a different option.
                l.items(size, null, contentType, that)
                return Unit
            }
            6 -> {
                val l = o as LazyListScope
                // These are six fixed preset amounts. The current amount arrives as a String in
                // state, and the callback from callbacks receives the chosen chip.
                val list = listOf(100, 300, 500, 1000, 2000, 5000)
                val size = list.size
                val f = AmountItemKey.instance
                val contentType = ItemsLambda(23, f, list)
                val amount = state as String
                val onSelect = callbacks as Function1<*, *>
                val that = composableLambdaInstance(-632812321, true, ChipItemContent(list, amount, onSelect, 1)) as @Composable LazyItemScope.(Int) -> Unit
                l.items(size, null, contentType, that)
                return Unit
            }
            7 -> {
                val l = o as LazyListScope
                // This variant has five presets, without 300. Selection goes through the
                // FundsViewModel and observed state instead of a plain callback.
                val list = listOf(100, 500, 1000, 2000, 5000)
                val size = list.size
                val f = FundAmountKey.instance
                val contentType = ItemsLambda(25, f, list)
                val viewModel = state as FundsViewModel
                val stateData = callbacks as State<*>
                val that = composableLambdaInstance(-632812321, true, ChipItemContent(list, viewModel, stateData, 2)) as @Composable LazyItemScope.(Int) -> Unit
                l.items(size, null, contentType, that)
                return Unit
            }
            8 -> {
                val lazyGridScope = o as LazyGridScope
                // Fills a grid from the entries of the ListHolder in state. ItemKeys over the same
                // entries fills the content-type slot, while keys and spans stay null.
                val list = (state as ListHolder).entries
                val size = list.size
                val contentType = ItemKeys(list)
                val onClick = callbacks as Function1<*, *>
                // Each cell gets the entry list and the click callback from callbacks.
                val box = composableLambdaInstance(1229287273, true, ItemLabel(3, onClick, list)) as @Composable LazyGridItemScope.(Int) -> Unit
                lazyGridScope.items(size, null, null, contentType, box)
                return Unit
            }
            9 -> {
                val string = o as String
                // Only digit-only input is forwarded to the view model
                val iterator = string.iterator()
                // The loop breaks at the first character that is not a digit, without forwarding
                // anything, so input such as "12a" is dropped and the view model keeps its
                // previous value. An empty string has no characters, so it reaches the update,
                // which lets a cleared field through. Char.isDigit also accepts non-ASCII digits.
                while (true) {
                    if (iterator.hasNext()) {
                        val next = iterator.next()
                        if (next.isDigit()) {
                            continue
                        } else {
                            break
                        }
                    } else {
                        // The selected number is read from the form's current value at the moment
                        // of input, and only the typed text is replaced.
                        val value = (callbacks as State<*>).value as JackpotBetForm
                        (state as JackpotViewModel).updateBetInput(value.selectedNumber, string)
                        break
                    }
                }
                return Unit
            }
            // Reads the BidListState value from the State in state while the grid is built. The
            // cells therefore reflect the list as it stood at that point.
            10 -> {
                val lazyGridScope = o as LazyGridScope
                val items = (state as State<*>).value as BidListState
                val list = items.list
                val size = list.size
                val keyFn = NoOpKeyLambda.instance
                val dispatcher = DispatchingLambda(0, keyFn, list)
                val factory = LazyItemContent(list, 0, callbacks as Function2<*, *, *>)
                val content = composableLambdaInstance(699646206, true, factory) as @Composable LazyGridItemScope.(Int) -> Unit
                // The callback from callbacks takes two arguments and is passed unchanged to every
                // cell through LazyItemContent.
                lazyGridScope.items(size, null, null, dispatcher, content)
                return Unit
            }
            // The view model is updated before the callback runs, so the callback happens after
            // the enabled flag has been set.
            11 -> {
                val booleanValue = o as Boolean
                (state as NotificationViewModel).setNotificationsEnabled(booleanValue)
                (callbacks as () -> Unit).invoke()
                return Unit
            }
            // Builds the support list in a fixed order: a top item, a header, one row for each
            // non-blank contact channel, a fallback when every channel is blank, and a footer.
            // Each check reads the State value again, so every condition sees the value current at
            // build time.
            12 -> {
                val l = o as LazyListScope
                val stateValue = state as State<*>
                l.item(content = composableLambdaInstance(-965702185, true, WithdrawItem(stateValue, 5)) as @Composable LazyItemScope.() -> Unit)
                l.item(content = SupportComposables.headerItem)
                val whatsappNumber = (stateValue.value as SupportUiState).whatsappNumber
                val context = callbacks as Context
                // Null, empty and whitespace-only values all count as absent, so a channel set to
                // spaces gets no row. The same isNullOrBlank test governs the fallback below.
                if (!whatsappNumber.isNullOrBlank()) {
                    l.item(content = composableLambdaInstance(1858562418, true, SupportWhatsAppItem(stateValue, context)) as @Composable LazyItemScope.() -> Unit)
                }
                val telegram = (stateValue.value as SupportUiState).telegram
                if (!telegram.isNullOrBlank()) {
                    l.item(content = composableLambdaInstance(-185668311, true, SupportTelegramItem(stateValue, context)) as @Composable LazyItemScope.() -> Unit)
                }
                val callNumber = (stateValue.value as SupportUiState).callNumber
                if (!callNumber.isNullOrBlank()) {
                    l.item(content = composableLambdaInstance(-743652374, true, SupportCallItem(stateValue, context)) as @Composable LazyItemScope.() -> Unit)
                }
                val supportEmail = (stateValue.value as SupportUiState).supportEmail
                if (!supportEmail.isNullOrBlank()) {
                    // A non-blank support email adds a row built by ReferralComposable with mode
                    // 1, the context and the state. Unlike the other channels, it does not use its
                    // own support item class.
                    l.item(content = composableLambdaInstance(-1301636437, true, ReferralComposable(1, context, stateValue)) as @Composable LazyItemScope.() -> Unit)
                }
                // Fallback item when no contact channel is set
                val whatsappNumber2 = (stateValue.value as SupportUiState).whatsappNumber
                // The fallback row is added only when all four fields are blank, so it never
                // appears alongside a channel row. The header and footer always appear.
                if (whatsappNumber2.isNullOrBlank()) {
                    val telegram2 = (stateValue.value as SupportUiState).telegram
                    if (telegram2.isNullOrBlank()) {
                        val callNumber2 = (stateValue.value as SupportUiState).callNumber
                        if (callNumber2.isNullOrBlank()) {
                            val supportEmail2 = (stateValue.value as SupportUiState).supportEmail
                            if (supportEmail2.isNullOrBlank()) {
                                l.item(content = SupportComposables.emptyContactsItem)
                            }
                        }
                    }
                }
                l.item(content = SupportComposables.footerItem)
                return Unit
            }
            else -> {
                // Any kind not listed above lands here, including negative values. It registers a
                // WalletSyncObserver, built with mode 0 around the view model from callbacks, on
                // the lifecycle of the owner in state.
                o as DisposableEffectScope
                val walletSyncViewModel = callbacks as WalletSyncViewModel
                val walletSyncObserver = WalletSyncObserver(walletSyncViewModel, 0)
                val lifecycleOwner = state as LifecycleOwner
                lifecycleOwner.lifecycle.addObserver(walletSyncObserver)
                // The returned value holds the same owner and observer that were just registered.
                // The effect scope receives it as the result of this call.
                return RemoveObserverEffect(0, lifecycleOwner, walletSyncObserver)
            }
        }
    }
}
