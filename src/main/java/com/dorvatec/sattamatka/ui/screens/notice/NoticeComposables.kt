/*
 * Draws the notice board from NoticeViewModel's notices flow. NoticeScreen wraps Show for a caller
 * that passes a composer and changed flags, and falls back to a Hilt view model when none is
 * given. Show chooses the notice list, an error with retry, an empty message or a spinner from the
 * state, and gives the top-bar actions a refreshing flag. Success and Error come from noticestate,
 * while Loading and Empty are nested in NoticesUiState.
 */
package com.dorvatec.sattamatka.ui.screens.notice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.notice.NoticeActionsLambda
import com.dorvatec.sattamatka.ui.theme.AppColors
import noticestate.Error
import noticestate.Success
import app.notice.NoticeComposables as NoticeTitle
import notice.NoticeComposables as NoticeIcon

/** The notice board: the graph's entry, the screen, and its error view. */
object NoticeComposables {
    /** The graph's entry (compiled form); the graph passes null for the view model. */
    fun NoticeScreen(navController: () -> Unit, viewModel: NoticeViewModel?, composer: Composer, changed: Int) {
        // hiltViewModel() is called inside the lambda, so it resolves within the composition the
        // lambda is invoked in.
        val content: @Composable () -> Unit = { Show(navController, viewModel ?: hiltViewModel()) }
        // The lambda is invoked directly with the given composer and changed flags by treating it
        // as a two-argument function.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The notices the server posts, with refresh; a spinner on the first load, the error with retry. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun Show(onBack: () -> Unit, viewModel: NoticeViewModel) {
        val state by viewModel.notices.collectAsState()
        // refreshing is true only when a Success or Empty state says so. Loading and Error give
        // false, so a first load shows the list spinner with a non-refreshing action.
        val refreshing = (state as? Success)?.isRefreshing == true || (state as? NoticesUiState.Empty)?.isRefreshing == true
        Scaffold(
            topBar = {
                TopAppBar(
                    title = NoticeTitle.topBarTitle,
                    navigationIcon = { IconButton(onClick = onBack, content = NoticeIcon.lambdaC) },
                    actions = { NoticeActionsLambda(viewModel, refreshing)(this, currentComposer, 0) },
                    colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.topBar)
                )
            }
        ) { padding ->
            LazyColumn(Modifier.fillMaxSize().padding(padding), contentPadding = PaddingValues(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                // Loading, and any state not listed, falls to the spinner. Notices are keyed by
                // id, so ids must be unique within one list.
                when (val s = state) {
                    is Success -> items(s.notices, key = { it.id }) { NoticeCards.noticeCard(it) }
                    is Error -> item { NoticeItem(s.message) { viewModel.loadNotices() } }
                    is NoticesUiState.Empty -> item { Text("No notices right now", color = AppColors.textSecondary) }
                    else -> item { CircularProgressIndicator() }
                }
            }
        }
    }

    /** A message with a retry button that runs onClick. */
    @JvmStatic
    @Composable
    fun NoticeItem(message: String, onClick: () -> Unit) {
        // The retry button calls loadNotices through onClick, so the screen leaves the error view
        // only when the flow changes state.
        Column {
            Text(message, color = AppColors.error)
            TextButton(onClick = onClick) { Text("Retry") }
        }
    }
}
