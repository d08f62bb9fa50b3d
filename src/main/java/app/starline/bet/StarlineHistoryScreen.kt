package app.starline.bet

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.home.ItemKeyLambda
import app.items.ItemContent
import app.lists.IndexedListLambda
import app.starline.LoadMoreStarline
import app.starline.StarlineComposables
import app.starline.StarlineItemType
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

@Composable
fun StarlineHistoryScreen(onBack: () -> Unit, viewModel: StarlineViewModel, modifier: Modifier = Modifier) {
    LaunchedEffect(viewModel) { viewModel.loadHistory() }
    val history = viewModel.history.collectAsState().value
    Scaffold(modifier, topBar = { GameTopBar(titleText("Starline History"), StarlineBetComposables.lambdaB, onBack, StarlineHistoryComposables.lambdaC, viewModel::loadHistory) }, containerColor = AppColors.background) { padding ->
        history.error?.let { Text(it, color = AppColors.error, modifier = Modifier.padding(padding).padding(16.dp)) }
        if (!history.isLoading && history.error == null && history.items.isEmpty()) {
            Text("No starline bets yet", color = AppColors.textSecondary, modifier = Modifier.padding(padding).padding(16.dp))
        }
        LazyColumn(Modifier.padding(padding).fillMaxSize()) {
            val list = history.items
            items(
                list.size,
                IndexedListLambda(10, ItemKeyLambda(8), list),
                IndexedListLambda(11, StarlineItemType.INSTANCE, list),
                ItemContent(list, 8) as @Composable LazyItemScope.(Int) -> Unit
            )
            // Load-more is left out while a fetch is in progress.
            if (history.hasMore && !history.isLoading) {
                item(content = LoadMoreStarline(viewModel) as @Composable LazyItemScope.() -> Unit)
            }
            item(content = StarlineComposables.footerItem)
        }
    }
}
