/*
 * Acts as a single function object that does one of three jobs, chosen by the constructor used.
 * Kind 0 handles a selected route string by navigating and then running a callback. Kind 1 fills a
 * LazyGridScope with a bid header, one cell per game and a footer. Kind 2 fills a LazyListScope
 * with a header and grid pair for each category that still has games after a search filter,
 * followed by a footer. The five captured fields hold different types per kind, and invoke casts
 * them to match kind, so each branch only works with the objects its own constructor stored.
 */
package app.navigation

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import app.navigation.ComposeHelpers.composableLambdaInstance
import app.bid.BidGridFooter
import app.bid.BidGridHeader
import app.bid.BidGridItemType
import app.bid.BidItemContent
import app.bid.ListIndexLambda
import app.grid.SpanLambda
import androidx.navigation.NavController
import app.starline.CategoryGrid
import app.starline.CategoryHeader
import app.starline.GameListComposables
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel
import kotlin.text.contains

class GridContentLambda : (Any?) -> Any? {
    /**
     * Set only by the constructors: 1 for the bid grid, 2 for the category list, 0 for route
     * handling; any value other than 0 or 1 takes the category-list branch.
     */
    @JvmField val kind: Int
    /**
     * The meaning of each captured field depends on kind; for example captured1 is the games List
     * for kind 1, the search-query MutableState for kind 2 and the Set of direct routes for kind
     * 0.
     */
    @JvmField val captured1: Any?
    @JvmField val captured2: Any?
    @JvmField val captured3: Any?
    @JvmField val captured4: Any?
    @JvmField val captured5: Any?

    constructor(captured3: State<*>, captured2: BidViewModel, captured5: String, captured1: List<*>, captured4: List<*>) {
        // Bid grid: captured1 is the games list, captured2 the view model, captured3 the state,
        // captured4 a second list passed only to the header, and captured5 the text passed to the
        // footer.
        kind = 1
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured4 = captured4
        this.captured5 = captured5
    }

    /**
     * Category list: captured4 maps category ids to lists of game names, captured1 holds the
     * search text, and captured2, captured3 and captured5 are passed unchanged to every
     * CategoryGrid.
     */
    constructor(captured4: Map<*, *>, captured1: MutableState<*>, captured2: String, captured3: (Any?) -> Any?, captured5: MutableState<*>) {
        kind = 2
        this.captured4 = captured4
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured3 = captured3
        this.captured5 = captured5
    }

    /**
     * Route handling: captured1 lists routes for direct navigation on the optional captured2,
     * captured4 maps other routes to targets on captured3, and captured5 runs after every attempt.
     */
    constructor(captured1: Set<*>, captured2: NavController?, captured4: Map<*, *>, captured5: () -> Any?, captured3: NavController) {
        kind = 0
        this.captured1 = captured1
        this.captured2 = captured2
        this.captured4 = captured4
        this.captured5 = captured5
        this.captured3 = captured3
    }

    /**
     * p1 must be a route String for kind 0, a LazyGridScope for kind 1 and a LazyListScope
     * otherwise; any other type throws ClassCastException.
     */
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val fallbackController = captured3 as NavController
                val selectedRoute = p1 as String
                val quickRoutes = captured1 as Set<*>
                val navController = captured2 as NavController?

                if (quickRoutes.contains(selectedRoute) && navController != null) {
                    // navigate throws IllegalArgumentException for a destination the graph lacks;
                    // catching it lets the captured5 callback still run.
                    try {
                        navController.navigate(selectedRoute)
                    } catch (e: IllegalArgumentException) {
                        // a failed navigation is ignored
                    }
                    (captured5 as () -> Any?).invoke()
                } else {
                    ((captured4 as Map<*, *>)[selectedRoute] as String?)?.let { target ->
                        try {
                            fallbackController.navigate(target)
                        } catch (e: IllegalArgumentException) {
                            // a failed navigation is ignored
                        }
                    }
                    (captured5 as () -> Any?).invoke()
                }
                return Unit
            }
            1 -> {
                // Items are added in a fixed order: header, then the games, then the footer; the
                // header and footer each take their span from SpanLambda.
                val scope = p1 as LazyGridScope
                val model = captured2 as BidViewModel
                val state = captured3 as State<*>
                val games = captured1 as List<*>
                scope.item(
                    span = SpanLambda(12),
                    content = composableLambdaInstance(233195751, true, BidGridHeader(model, state, games, captured4 as List<*>))
                        as @Composable LazyGridItemScope.() -> Unit
                )
                // An empty games list still gets the header and footer; only the per-game cells
                // are skipped.
                if (games.isNotEmpty()) {
                    // Key and span are null, so Compose keys each cell by its position; the
                    // content type comes from ListIndexLambda over the games list.
                    scope.items(
                        games.size,
                        null,
                        null,
                        ListIndexLambda(1, BidGridItemType.INSTANCE, games),
                        composableLambdaInstance(699646206, true, BidItemContent(games, model, state, 1))
                            as @Composable LazyGridItemScope.(Int) -> Unit
                    )
                }
                scope.item(
                    span = SpanLambda(13),
                    content = composableLambdaInstance(-1002844080, true, BidGridFooter(games, model, state, captured5 as String))
                        as @Composable LazyGridItemScope.() -> Unit
                )
                return Unit
            }
            else -> {
                // Each category whose filtered list is non-empty adds a header item and a grid
                // item, and one footer follows all categories.
                val scope = p1 as LazyListScope
                val categories = captured4 as Map<*, *>
                // Sections appear in the map's own iteration order.
                for ((key, entries) in categories) {
                    // Map keys must be Numbers; they are reduced to Int for the item keys and for
                    // CategoryHeader.
                    val categoryId = (key as Number).toInt()
                    val query = captured1 as MutableState<*>
                    // The substring match is case-sensitive because ignoreCase is false, and an
                    // empty query keeps the whole list. For example, the query "Star" keeps "Star
                    // Day" but drops "star night".
                    val games = if ((query.value as String).isNotEmpty()) {
                        (entries as List<*>).filter { (it as String).contains(query.value as String, false) }
                    } else {
                        entries as List<*>
                    }

                    // A category with no matches emits nothing, so a search hides whole sections,
                    // header included.
                    if (games.isNotEmpty()) {
                        // Prefixes keep the header and grid keys distinct for the same id, so
                        // "header_3" and "grid_3" never collide.
                        scope.item(
                            key = "header_$categoryId",
                            content = composableLambdaInstance(479896801, true, CategoryHeader(categoryId))
                                as @Composable LazyItemScope.() -> Unit
                        )

                        scope.item(
                            key = "grid_$categoryId",
                            content = composableLambdaInstance(
                                -554923958,
                                true,
                                CategoryGrid(games, captured2 as String, captured3 as (Any?) -> Any?, captured5 as MutableState<*>)
                            ) as @Composable LazyItemScope.() -> Unit
                        )
                    }
                }

                // The footer is added even when no category matched the query.
                scope.item(content = GameListComposables.footerItem)
                return Unit
            }
        }
    }
}
