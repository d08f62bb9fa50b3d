/*
 * Renders the screen for one navigation destination: the constructor fixes caseIndex, and each
 * call to invoke switches on that index to pick a branch. Invoke takes an animation scope, a back
 * stack entry, the active Composer and a changed-flags number. Each branch casts these untyped
 * arguments, opens an optional trace section and reads any route arguments from the entry's
 * Bundle. It then fetches a navigation callback from a keyed replace group, so the same callback
 * object survives recompositions while navController stays the same instance, and calls one screen
 * with it. Indices 27 and 28 go to two private helpers, and any index without a branch of its own
 * shows the notice board.
 */
package app.navigation2

import androidx.compose.animation.AnimatedContentScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import app.bid.compose.BidInputComposables
import app.bid.compose.DpMotorBetScreen
import app.bid.compose.GameTypeBetComposables
import app.bid.compose.MarketGameComposables
import app.charts.ChartEntryRow
import app.contact.AuthComposables
import app.details.DetailActions
import app.details.DetailHeader
import app.details.DetailSection
import app.funds.withdraw.BankDetailsScreen
import app.funds.withdraw.WithdrawScreen
import app.funds.withdraw.depositScreen
import app.games.ExternalGameScreenComposable
import app.info.InfoComposables
import app.navigation.ComposeHelpers
import app.notices.NoticeComponents
import app.results.ResultKt
import app.starline.bet.ActionButtons
import app.starline.bet.StarlineHistoryRow
import app.ui.bids.BidHistoryComponents
import app.winrecords.WinRecordRow
import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel
import com.dorvatec.sattamatka.ui.screens.bid.BetComposables
import com.dorvatec.sattamatka.ui.screens.bid.MarketBetScreen
import com.dorvatec.sattamatka.ui.screens.bid.MarketBidComposables
import com.dorvatec.sattamatka.ui.screens.bid.MotorBetComposables
import com.dorvatec.sattamatka.ui.screens.bid.PannaBetComposables
import com.dorvatec.sattamatka.ui.screens.bid.SangamBetComposables
import com.dorvatec.sattamatka.ui.screens.bid.SingleDigitBetScreen
import com.dorvatec.sattamatka.ui.screens.notice.NoticeComposables
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavHostController
import java.net.URLDecoder
import kotlin.jvm.functions.Function4
import viewmodel.hilt.createHiltViewModelFactory

/**
 * Content of the nav graph destinations; [caseIndex] selects which destination is rendered.
 */
class AppNavGraphContent(
    @JvmField val navController: NavHostController,
    @JvmField val caseIndex: Int,
) : Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Renders the destination for caseIndex 27. It reads a numeric gameId and a URL-encoded
     * gameName from the entry, decodes the name, and passes both to the external game screen with
     * a remembered callback. The callback is a RouteNavigationAction with selector 2, not a
     * NavigationAction, so it is a different object from the NavigationAction(controller, 2) built
     * in branch 2. The explicit Unit is handed straight back by invoke as its Any? result.
     */
    private fun renderGameContent(scopeArg : Any?, entryArg : Any?, composerArg : Any?, changed : Any? ) : Unit {
        // All three casts target non-null types, so a null or a value of another type throws
        // during composition; the scope is used only by the changed-flags check.
        val scope = scopeArg as AnimatedContentScope
        val backStackEntry : NavBackStackEntry = entryArg as NavBackStackEntry
        val composer : Composer = composerArg as Composer
        // changed has to be a Number for this cast. The value returned by
        // ComposeHelpers.checkedChanged is used only as the trace event's dirty flags; the screen
        // call later passes its own 0 instead.
        val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", backStackEntry, "backStackEntry")
        // traceEventStart and traceEventEnd sit behind the same isTraceInProgress check, so when
        // no trace is recording neither runs; the integer key and the label only name this section
        // inside a recorded trace.
        if (isTraceInProgress()) {
            traceEventStart(
                1854504884,
                changedFlags ,
                -1,
                "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:584)"
            )
        }
        // arguments may be null. A missing entry then falls back to 0L. arguments is read again for
        // every argument read rather than once.
        val gameId = backStackEntry.arguments?.getLong("gameId") ?: 0L
        // Unlike getLong, getString returns null for an absent key, so this elvis covers both a
        // null Bundle and a route that carries no gameName.
        val gameName = backStackEntry.arguments?.getString("gameName") ?: ""
        // URLDecoder turns percent escapes back into characters and every plus sign into a space,
        // so a route value of Star%20Day+Game becomes Star Day Game. A percent sign not followed
        // by two hex digits makes decode throw IllegalArgumentException during composition.
        val decodedGameName = URLDecoder.decode(gameName, "UTF-8")
        // Opens a replace group whose key identifies this callback's remembered slot, so
        // rememberedValue below reads only the value stored by an earlier composition of this same
        // group.
        composer.startReplaceGroup(-812606396)
        val controller = navController
        // changedInstance compares the controller by identity with the one recorded in this group
        // on the previous composition and records the current one, so a different
        // NavHostController instance forces a fresh action.
        val changedInstance = composer.changedInstance(controller)
        val remembered = composer.rememberedValue()
        // Empty marks a slot that has never been written, as on the first composition. In that
        // case, or after a controller change, a new action is built and stored. Otherwise the
        // stored object is reused, so the screen receives an identical callback from one
        // composition to the next.
        val action = if (changedInstance || remembered === Composer.Companion.Empty) {
            val first = RouteNavigationAction(controller, 2)
            composer.updateRememberedValue(first)
            first
        } else {
            remembered
        }
        // Every startReplaceGroup must be matched by this end call before the screen is composed;
        // an unbalanced group breaks the composer's slot layout for everything after it.
        composer.endReplaceGroup()
        // The stored object is cast to a no-argument function before being passed as
        // navController. The game screen also gets the numeric id as read, the decoded name, a
        // null modifier and 0 changed flags.
        ExternalGameScreenComposable(
            gameId = gameId,
            gameName = decodedGameName,
            navController = action as () -> Unit,
            modifier = null,
            composer,
            0,
        )
        // Runs after the screen call so the recorded section spans the whole screen composition;
        // the flag is read again here rather than kept from the start check.
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }

    /**
     * Renders the destination for caseIndex 28. It reads no route arguments and shows the result
     * list, with a callback from RouteNavigationAction using selector 3. The casts and tracing
     * follow the same rules as in renderGameContent.
     */
    private fun renderPlainContent(scopeArg : Any?, entryArg : Any?, composerArg : Any?, changed : Any? ) {
        val scope = scopeArg as AnimatedContentScope
        val backStackEntry : NavBackStackEntry = entryArg as NavBackStackEntry
        val composer: Composer = composerArg as Composer
        // The entry is reported to the check under the name it rather than backStackEntry; apart
        // from that check it is unused, because this destination reads no route arguments.
        val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", backStackEntry, "it")
        if (isTraceInProgress()) {
            traceEventStart(
                1150641909,
                changedFlags ,
                -1,
                "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:597)"
            )
        }
        // This group key differs from renderGameContent's, so the two helpers keep separate
        // remember slots even though both store a RouteNavigationAction for the same controller.
        composer.startReplaceGroup(-812601532)
        val controller = navController
        val changedInstance = composer.changedInstance(controller)
        val remembered = composer.rememberedValue()
        val action = if (changedInstance || remembered === Composer.Companion.Empty) {
            // Selector 3 here against 2 in renderGameContent is the only difference between the
            // two stored actions; both are rebuilt whenever the controller instance changes.
            val first = RouteNavigationAction(controller, 3)
            composer.updateRememberedValue(first)
            first
        } else {
            remembered
        }
        composer.endReplaceGroup()
        // ResultListScreen takes only the callback, a null modifier and 0 changed flags; nothing
        // from the back stack entry reaches it.
        ResultKt.ResultListScreen(
            navController = action as () -> Unit,
            modifier = null,
            composer,
            0,
        )
        if (isTraceInProgress()) {
            traceEventEnd()
        }
        return Unit
    }

    /**
     * Called by the navigation host; each branch handles one caseIndex and returns Unit. The
     * NavigationAction selector is not always the index. Branches 0 to 5 pass their own index.
     * Branches 6 to 8 and 17 pass one more, and branches 9 to 15 and 19 to 23 pass two more.
     * Branch 16 passes 10, branch 18 passes both 19 and 20, and branches 25 and 26 pass three
     * more. Branches 24, 27, 28 and the fallback build no NavigationAction.
     */
    override fun invoke(scopeArg : Any?, entryArg : Any?, composerArg : Any?, changed : Any? ): Any? {
        // An index with no branch of its own, including a negative one, lands in the else branch
        // instead of failing.
        when( this.caseIndex) {
            // Single-digit bet screen for one market: reads marketId and marketName, remembers a
            // NavigationAction with selector 0 and passes all three to SingleDigitBetScreen.
            0 -> {
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", backStackEntry, "backStackEntry")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1003519100,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:289)"
                    )
                }
                // Bundle.getLong already returns 0 for a missing key or a value stored under
                // another type, so the elvis only acts when arguments itself is null; either way
                // the screen sees marketId 0.
                val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
                // getString yields null both for a missing key and for null arguments, so both
                // show the name Market. Unlike gameName and slotTime, marketName is not passed
                // through URLDecoder here.
                val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
                // The key identifies this group in the composer; each branch in this class uses a
                // different one.
                composer.startReplaceGroup(-812987356)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    // Built once per controller instance; while navController stays the same
                    // object, later compositions take the stored action from the else branch
                    // instead of allocating a new one.
                    val first = NavigationAction(controller, 0)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                SingleDigitBetScreen(
                    marketId = marketId,
                    marketName = marketName,
                    navController = action as () -> Unit,
                    modifier = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                // Each branch returns Unit itself, so control never falls from one branch into the
                // next.
                return Unit
            }
            // Same argument reads and defaults as branch 0, so a route that omits marketName shows
            // Market here as well; only the group key, selector 1 and the target MarketBetScreen
            // differ.
            1 -> {
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", backStackEntry, "backStackEntry")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1707382075,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:305)"
                    )
                }
                val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
                val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812966460)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 1)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                MarketBetScreen(
                    marketId = marketId,
                    marketName = marketName,
                    navController = action as () -> Unit,
                    modifier = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Market bid screen with NavigationAction selector 2. This is a different class from
            // the RouteNavigationAction built with selector 2 in renderGameContent, so the equal
            // numbers do not make the two callbacks the same object.
            2 -> {
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", backStackEntry, "backStackEntry")
                if (isTraceInProgress()) {
                    traceEventStart(
                        1883722246,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:321)"
                    )
                }
                // The screen receives marketId 0 both for a missing argument and for a route that
                // really carries 0; this code does not tell the two apart.
                val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
                val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812945948)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 2)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                MarketBidComposables.MarketBidScreen(
                    marketId = marketId,
                    marketName = marketName,
                    navController = action as () -> Unit,
                    modifier = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Bet screen with selector 3; its argument handling matches branches 0 to 2 exactly.
            3 -> {
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", backStackEntry, "backStackEntry")
                if (isTraceInProgress()) {
                    traceEventStart(
                        1179859271,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:337)"
                    )
                }
                val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
                val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812925500)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 3)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                BetComposables.BetScreen(
                    marketId = marketId,
                    marketName = marketName,
                    navController = action as () -> Unit,
                    modifier = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Panna bet screen. Apart from branches 9 and 10, it is the only market branch that
            // reads a third route argument, pannaType.
            4 -> {
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", backStackEntry, "backStackEntry")
                if (isTraceInProgress()) {
                    traceEventStart(
                        360958003,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:354)"
                    )
                }
                val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
                val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
                // pannaType is read as a raw string and falls back to SINGLE_PANNA when the Bundle
                // or the key is missing. No conversion or validation happens here, so an
                // unrecognised value is passed on unchanged.
                val pannaTypeStr = backStackEntry.arguments?.getString("pannaType") ?: "SINGLE_PANNA"
                composer.startReplaceGroup(-812898652)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 4)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                PannaBetComposables.PannaBetScreen(
                    marketId = marketId,
                    marketName = marketName,
                    pannaTypeStr = pannaTypeStr,
                    navController = action as () -> Unit,
                    modifier = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Motor bet screen; selector 5 is the last NavigationAction selector that equals its
            // branch's caseIndex.
            5 -> {
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", backStackEntry, "backStackEntry")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -342904972,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:372)"
                    )
                }
                val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
                val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812878268)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 5)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                MotorBetComposables.MotorBetScreen(
                    marketId = marketId,
                    marketName = marketName,
                    navController = action as () -> Unit,
                    modifier = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // DP motor bet screen. It reads the same market arguments as branch 5 but has its own
            // key, selector and changed flags.
            6 -> {
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", backStackEntry, "backStackEntry")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1046767947,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:388)"
                    )
                }
                val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
                val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812854716)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    // Selector 7 is used here, not 6. From this branch on the selector runs ahead
                    // of caseIndex, so a copied branch must keep its own number rather than derive
                    // it from the index.
                    val first = NavigationAction(controller, 7)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                // This call passes 384 as its changed flags, where every other screen call in this
                // class passes 0; keep that value with this call if the branch is edited.
                DpMotorBetScreen(
                    marketId = marketId,
                    marketName = marketName,
                    navController = action as () -> Unit,
                    modifier = null,
                    composer,
                    384,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Bid input screen: caseIndex 7 builds NavigationAction with selector 8, one ahead of
            // the index as in branches 6 and 8.
            7 -> {
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", backStackEntry, "backStackEntry")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1750630922,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:405)"
                    )
                }
                val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
                val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812834140)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 8)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                BidInputComposables.BidInputScreen(
                    marketId = marketId,
                    marketName = marketName,
                    navController = action as () -> Unit,
                    modifier = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Market game screen: selector 9 for caseIndex 8. After this branch the offset grows
            // to two, and selector 10 is used by branch 16 instead.
            8 -> {
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", backStackEntry, "backStackEntry")
                if (isTraceInProgress()) {
                    traceEventStart(
                        1840473399,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:421)"
                    )
                }
                val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
                val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
                composer.startReplaceGroup(-812813564)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 9)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                MarketGameComposables.MarketGameScreen(
                    marketId = marketId,
                    marketName = marketName,
                    navController = action as () -> Unit,
                    modifier = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Sangam bet screen: reads marketId, marketName and sangamType, and remembers a
            // NavigationAction with selector 11.
            9 -> {
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", backStackEntry, "backStackEntry")
                if (isTraceInProgress()) {
                    traceEventStart(
                        1136610424,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:438)"
                    )
                }
                val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
                val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
                // sangamType falls back to HALF_SANGAM when the Bundle or the key is missing; the
                // string reaches SangamBetScreen without any check here.
                val sangamTypeStr = backStackEntry.arguments?.getString("sangamType") ?: "HALF_SANGAM"
                composer.startReplaceGroup(-812786524)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 11)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                SangamBetComposables.SangamBetScreen(
                    marketId = marketId,
                    marketName = marketName,
                    sangamTypeStr = sangamTypeStr,
                    navController = action as () -> Unit,
                    modifier = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Game-type bet screen with selector 12; it reads gameType as a third route argument.
            10 -> {
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", backStackEntry, "backStackEntry")
                if (isTraceInProgress()) {
                    traceEventStart(
                        432747449,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:457)"
                    )
                }
                val marketId = backStackEntry.arguments?.getLong("marketId") ?: 0L
                val marketName = backStackEntry.arguments?.getString("marketName") ?: "Market"
                // The gameType default single is lower case, unlike the upper-case defaults of
                // pannaType and sangamType; each screen receives its default exactly as written.
                val gameType = backStackEntry.arguments?.getString("gameType") ?: "single"
                composer.startReplaceGroup(-812760028)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 12)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                GameTypeBetComposables.GameTypeBetScreen(
                    marketId = marketId,
                    marketName = marketName,
                    gameType = gameType,
                    navController = action as () -> Unit,
                    modifier = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Deposit screen: reads no route arguments, so the entry, named it, is used only for
            // the changed-flags check; the callback uses selector 13.
            11 -> {
                val scope = scopeArg as AnimatedContentScope
                val it : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", it, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -271115526,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:470)"
                    )
                }
                composer.startReplaceGroup(-812754844)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 13)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                // depositScreen takes only the callback, a null modifier and 0 changed flags.
                depositScreen(
                    navController = action as () -> Unit,
                    modifier = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Withdraw screen with selector 14 and no route arguments.
            12 -> {
                val scope = scopeArg as AnimatedContentScope
                val it : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", it, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -974978501,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:473)"
                    )
                }
                composer.startReplaceGroup(-812751068)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 14)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                // onSnackbarEvent is passed as null, so this destination supplies no snackbar
                // handler of its own.
                WithdrawScreen(
                    navController = action as () -> Unit,
                    modifier = null,
                    onSnackbarEvent = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Bank details screen with selector 15 and no route arguments.
            13 -> {
                val scope = scopeArg as AnimatedContentScope
                val it : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", it, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1678841476,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:476)"
                    )
                }
                composer.startReplaceGroup(-812747100)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 15)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                BankDetailsScreen(
                    navController = action as () -> Unit,
                    modifier = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Bid history screen with selector 16. viewModel is passed as null, so no view model
            // is supplied from this call.
            14 -> {
                val scope = scopeArg as AnimatedContentScope
                val it : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", it, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        16042258,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:480)"
                    )
                }
                composer.startReplaceGroup(-812742908)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 16)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                BidHistoryComponents.BidHistoryScreen(
                    navController = action as () -> Unit,
                    viewModel = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Win records screen with selector 17, using the same null-viewModel call as branch
            // 14.
            15 -> {
                val scope = scopeArg as AnimatedContentScope
                val it : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", it, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -687820717,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:484)"
                    )
                }
                composer.startReplaceGroup(-812738716)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 17)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                WinRecordRow.WinRecordsScreen(
                    navController = action as () -> Unit,
                    viewModel = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Auth screen. Unlike every other branch, it obtains a view model here, an
            // AuthViewModel built through a Hilt factory, before remembering its NavigationAction
            // with selector 10.
            16 -> {
                val scope = scopeArg as AnimatedContentScope
                val it : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", it, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        1108069825,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:209)"
                    )
                }
                // Outer replaceable group around the view model lookup; it is closed by the second
                // of the two endReplaceableGroup calls below.
                composer.startReplaceableGroup(1890788296)
                // Reads LocalViewModelStoreOwner by invoking a composable lambda directly with
                // this composer and 0. Inside a NavHost destination the host provides the back
                // stack entry as this local, so the view model found below is scoped to that
                // entry.
                val owner : androidx.lifecycle.ViewModelStoreOwner? = (@androidx.compose.runtime.Composable { androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner.current } as (Composer, Int) -> androidx.lifecycle.ViewModelStoreOwner?)(composer, 0)
                // With no owner there is no store to hold a view model, so the branch stops with
                // IllegalStateException before anything is drawn.
                if (owner == null) {
                    throw IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner")
                }
                // The factory from createHiltViewModelFactory is read the same way; viewModel
                // consults it only when the owner's ViewModelStore has no AuthViewModel yet.
                val factory = (@androidx.compose.runtime.Composable { owner.createHiltViewModelFactory() } as (Composer, Int) -> androidx.lifecycle.ViewModelProvider.Factory?)(composer, 0)
                // Inner group around the extras choice and the viewModel call; it has to close
                // before the outer one.
                composer.startReplaceableGroup(1729797275)
                // Owners of type HasDefaultViewModelProviderFactory supply their own extras through defaultViewModelCreationExtras. Every other owner falls
                // back to CreationExtras.Empty.
                val extras = if (owner is androidx.lifecycle.HasDefaultViewModelProviderFactory) owner.defaultViewModelCreationExtras else androidx.lifecycle.viewmodel.CreationExtras.Empty
                // viewModel looks up AuthViewModel in the owner's store under the default key,
                // since key is null. It creates the instance with factory and extras only on the
                // first request, so recompositions and returns to this entry reuse it. The result
                // is then cast to AuthViewModel.
                val viewModel =
                    (@androidx.compose.runtime.Composable { androidx.lifecycle.viewmodel.compose.viewModel(
                        AuthViewModel::class.java,
                        owner,
                        null, factory,
                        extras,
                    ) } as (Composer, Int) -> Any?)(
                        composer, 0,
                    ) as AuthViewModel
                // Closes the inner group, then the outer one, in the reverse of the order they
                // were opened; the remember group for the action opens only after both.
                composer.endReplaceableGroup()
                composer.endReplaceableGroup()
                composer.startReplaceGroup(-813114085)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    // Selector 10 is used here although caseIndex is 16; branches 9 to 15 skip
                    // that number.
                    val first = NavigationAction(controller, 10)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                // AuthScreen receives the view model and the callback, and no modifier argument.
                AuthComposables.AuthScreen(
                    viewModel = viewModel,
                    navController = action as () -> Unit,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Notice screen: selector 18, one ahead of caseIndex 17, and a null viewModel.
            17 -> {
                val scope = scopeArg as AnimatedContentScope
                val it : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", it, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1391683692,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:489)"
                    )
                }
                composer.startReplaceGroup(-812733532)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 18)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                NoticeComposables.NoticeScreen(
                    navController = action as () -> Unit,
                    viewModel = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Result screen: the only branch that builds two NavigationAction callbacks, with
            // selectors 19 and 20, each in its own replace group under its own key.
            18 -> {
                val scope = scopeArg as AnimatedContentScope
                val it : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", it, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -2095546667,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:494)"
                    )
                }
                // The first group remembers the selector-19 action, which ResultScreen receives as
                // navController.
                composer.startReplaceGroup(-812727484)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 19)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                // The second group has a different key and therefore its own slot, so the
                // selector-20 action does not overwrite the selector-19 one stored just above.
                composer.startReplaceGroup(-812725137)
                // changedInstance is checked again against this group's own stored controller, so
                // when the controller instance changes, both actions are rebuilt in the same
                // composition.
                val changedInstance1 = composer.changedInstance(controller)
                val remembered1 = composer.rememberedValue()
                val action1 = if (changedInstance1 || remembered1 === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 20)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered1
                }
                composer.endReplaceGroup()
                // navController gets the selector-19 action and navController1 the selector-20
                // action; swapping the two arguments would swap what the screen's two callbacks
                // do.
                ResultKt.ResultScreen(
                    navController = action as () -> Unit,
                    navController1 = action1 as () -> Unit,
                    modifier = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Info screen with selector 21 and a null viewModel.
            19 -> {
                val scope = scopeArg as AnimatedContentScope
                val it : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", it, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        1495557654,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:505)"
                    )
                }
                composer.startReplaceGroup(-812716348)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 21)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                InfoComposables.InfoScreen(
                    navController = action as () -> Unit,
                    viewModel = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Detail section screen with selector 22 and a null viewModel.
            20 -> {
                val scope = scopeArg as AnimatedContentScope
                val it : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", it, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        791694679,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:510)"
                    )
                }
                composer.startReplaceGroup(-812711260)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 22)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                DetailSection.DetailSectionScreen(
                    navController = action as () -> Unit,
                    viewModel = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Detail header screen with selector 23; it makes the same call as branch 20 apart
            // from the screen.
            21 -> {
                val scope = scopeArg as AnimatedContentScope
                val it : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", it, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        87831704,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:513)"
                    )
                }
                composer.startReplaceGroup(-812707484)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 23)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                DetailHeader.DetailHeaderScreen(
                    navController = action as () -> Unit,
                    viewModel = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Detail action screen. The remembered callback, selector 24, is passed under the
            // parameter name onBack, and the screen takes no modifier or view model.
            22 -> {
                val scope = scopeArg as AnimatedContentScope
                val it : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", it, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -616031271,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:516)"
                    )
                }
                composer.startReplaceGroup(-812703644)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 24)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                DetailActions.DetailActionScreen(
                    onBack = action as () -> Unit,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Chart screen with selector 25, the last selector that is two ahead of its caseIndex.
            23 -> {
                val scope = scopeArg as AnimatedContentScope
                val it : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", it, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1319894246,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:527)"
                    )
                }
                composer.startReplaceGroup(-812690972)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 25)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                ChartEntryRow.ChartScreen(
                    navController = action as () -> Unit,
                    viewModel = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Main screen: innerNavController is passed as null, so this destination gives the
            // main screen no nested controller.
            24 -> {
                val scope = scopeArg as AnimatedContentScope
                val it : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", it, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        404206850,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:221)"
                    )
                }
                // MainScreen receives the controller itself rather than a remembered action, so
                // this branch has no remember group. Both view models are passed as null.
                ResultKt.MainScreen(
                    navController = navController,
                    innerNavController = null,
                    viewModel = null,
                    walletViewModel = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Slot screen: reads slotId and a URL-encoded slotTime, following the same steps as
            // renderGameContent but with NavigationAction selector 28.
            25 -> {
                val scope = scopeArg as AnimatedContentScope
                val backStackEntry : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", backStackEntry, "backStackEntry")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -328873487,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:549)"
                    )
                }
                // As in the market branches, slotId comes out as 0 both when the key is absent and
                // when arguments is null.
                val slotId = backStackEntry.arguments?.getLong("slotId") ?: 0L
                val slotTime = backStackEntry.arguments?.getString("slotTime") ?: ""
                // A slotTime of 10%3A00+AM decodes to 10:00 AM, since %3A becomes a colon and the
                // plus a space. A literal plus in the time also turns into a space, and a
                // malformed percent escape throws IllegalArgumentException.
                val decodedSlotTime = URLDecoder.decode(slotTime, "UTF-8")
                composer.startReplaceGroup(-812651356)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    // Selector 28 for caseIndex 25, three ahead; branch 26 continues with 29.
                    val first = NavigationAction(controller, 28)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                ActionButtons.SlotScreen(
                    slotId = slotId,
                    slotTime = decodedSlotTime,
                    navController = action as () -> Unit,
                    modifier = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // History screen from StarlineHistoryRow with selector 29 and no route arguments.
            26 -> {
                val scope = scopeArg as AnimatedContentScope
                val it : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", it, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1032736462,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.navigation.AppNavHost.<anonymous>.<anonymous>.<anonymous> (NavGraph.kt:562)"
                    )
                }
                composer.startReplaceGroup(-812646428)
                val controller = navController
                val changedInstance = composer.changedInstance(controller)
                val remembered = composer.rememberedValue()
                val action = if (changedInstance || remembered === Composer.Companion.Empty) {
                    val first = NavigationAction(controller, 29)
                    composer.updateRememberedValue(first)
                    first
                } else {
                    remembered
                }
                composer.endReplaceGroup()
                StarlineHistoryRow.HistoryScreen(
                    navController = action as () -> Unit,
                    modifier = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
            // Game destination, rendered by renderGameContent with a RouteNavigationAction rather
            // than a NavigationAction; its Unit result is returned as is.
            27 -> {
                return renderGameContent(scopeArg,entryArg,composerArg,changed)
            }
            // Result list destination, rendered by renderPlainContent with RouteNavigationAction
            // selector 3.
            28 ->{
                return renderPlainContent(scopeArg,entryArg,composerArg,changed)
            }
            else -> {
                // Fallback for every other caseIndex. It renders the notice board with a null
                // viewModel and no remember group.
                val scope = scopeArg as AnimatedContentScope
                val it : NavBackStackEntry = entryArg as NavBackStackEntry
                val composer : Composer = composerArg as Composer
                val changedFlags = ComposeHelpers.checkedChanged( changed as Number,  scope, "\$this\$composable", it, "it")
                if (isTraceInProgress()) {
                    traceEventStart(
                        -1670694803,
                        changedFlags ,
                        -1,
                        "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardScreen.<anonymous>.<anonymous>.<anonymous>.<anonymous>.<anonymous> (DashboardScreen.kt:185)"
                    )
                }
                // navController is passed directly, so the board receives the same
                // NavHostController instance the class was constructed with, not a remembered
                // callback.
                NoticeComponents.NoticeBoardScreen(
                    navController = navController,
                    viewModel = null,
                    composer,
                    0,
                )
                if (isTraceInProgress()) {
                    traceEventEnd()
                }
                return Unit
            }
        }
    }

}
