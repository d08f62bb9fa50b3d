/*
 * Lays out the bid history screen: a top bar, a row of filter chips and the paged bid list. Screen
 * collects three flows from BidHistoryViewModel (list state, chosen filter, pagination). A chip
 * tap writes the filter straight back into the view model. The list receives the bids grouped by
 * day, together with retry and load-more actions. The title and back icon live in fields, so each
 * recomposition reuses the same lambdas.
 */
package app.ui.bids

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import app.bid.compose.ItemsLambda
import app.data.bids.BidHistoryFilterState
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The bid history screen: its top bar's title and back icon, the filter chips, and the screen itself. */
object BidHistoryComposables {
    @JvmField
    val lambdaB: @Composable () -> Unit = { Text("Bid History", color = Color.White) }

    @JvmField
    val lambdaC: @Composable () -> Unit = { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back", tint = Color.White) }

    /** One chip per filter, [selected] marked; a tap hands its filter to onSelect. */
    @JvmStatic
    @Composable
    fun Content(selected: BidFilter, onSelect: (BidFilter) -> Unit) {
        LazyRow(contentPadding = PaddingValues(horizontal = 12.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
            // Copies the enum entries into a list so ChipItemContent can look each filter up by
            // its index.
            val list = BidFilter.options.toList()
            // One unkeyed item per filter; BidFilterRow.instance, passed through ItemsLambda,
            // gives every chip the same null content type, and ChipItemContent kind 0 draws the
            // chip at each index, marking the one equal to selected.
            items(list.size, null, ItemsLambda(20, BidFilterRow.instance, list)) { ChipItemContent(list, selected, onSelect, 0)(this, it, currentComposer, 0) }
        }
    }

    /** The user's bids, newest first, filtered by the chosen chip; refreshed by the view model's poll and on retry. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun Screen(onBack: () -> Unit, viewModel: BidHistoryViewModel) {
        // Each collectAsState recomposes Screen whenever its flow emits, so the list, chips and
        // load-more button follow the view model.
        val state by viewModel.uiState.collectAsState()
        val filter by viewModel.statusFilter.collectAsState()
        val pagination by viewModel.pagination.collectAsState()
        Scaffold(
            topBar = {
                TopAppBar(
                    title = lambdaB,
                    navigationIcon = { IconButton(onClick = onBack, content = lambdaC) },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.topBar)
                )
            }
        ) { padding ->
            Column(Modifier.padding(padding).padding(top = 8.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Writes the tapped filter into statusFilter, which Screen collects above, so the
                // chips redraw with the new choice.
                Content(filter) { viewModel.statusFilter.value = it }
                // Bids are keyed by the first ten characters of createdAt, so an ISO timestamp
                // groups under its yyyy-MM-dd part; groupBy keeps the order in which days first
                // appear in state.items. The two BidHistoryAction values become onRetry and
                // onLoadMore by position.
                BidHistoryComponents.bidList(
                    state.items.groupBy { it.createdAt.take(10) },
                    BidHistoryFilterState(state.isLoading, state.error, pagination.hasMore),
                    BidHistoryAction(viewModel, 0),
                    BidHistoryAction(viewModel, 1)
                )
            }
        }
    }
}
