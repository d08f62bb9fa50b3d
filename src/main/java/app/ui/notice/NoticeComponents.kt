/*
 * Draws the passbook screen and two small notice pieces; JvmName compiles these top-level
 * functions into a class called NoticeComponents. Show collects the view model's passbook state
 * into a lazy list of entries that ends in one footer item, and its Retry and Load more buttons
 * call refreshPassbook in a coroutine. The link text and the announcement popup build a
 * DispatchAction from a kind and their arguments, then invoke it.
 */
@file:JvmName("NoticeComponents")

package app.ui.notice

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import android.content.Context
import androidx.compose.foundation.clickable
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import app.navigation.rupees
import app.ui.action.DispatchAction
import app.ui.notices.AnnouncementModel
import com.dorvatec.sattamatka.data.remote.dto.PassbookItem
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import kotlinx.coroutines.launch

/** The passbook: the account's wallet entries, newest first, a page at a time; back pops navController. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Show(navController: NavController, viewModel: PassbookViewModel) {
    val state by viewModel.passbook.collectAsState()
    // The scope is tied to this composable, so a load started by Retry or Load more is cancelled
    // if the screen leaves the composition.
    val scope = rememberCoroutineScope()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text("Passbook") },
                navigationIcon = {
                    IconButton(onClick = { navController.popBackStack() }) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back")
                    }
                }
            )
        }
    ) { padding ->
        LazyColumn(Modifier.fillMaxSize().padding(padding).padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
            // Keys are entry ids, which must be unique across all loaded pages, since a lazy list
            // does not accept duplicate keys.
            items(state.items, key = { it.id }) { PassbookRow(it) }
            item {
                // The footer shows the first case that matches. While loading, it shows a spinner,
                // which also hides Load more so a second page request cannot start. Otherwise it
                // shows the error with Retry for the current page, then the empty note, then Load
                // more for the next page. If none apply, it is blank.
                when {
                    state.isLoading -> CircularProgressIndicator()
                    state.error != null -> Column {
                        Text(state.error.orEmpty())
                        TextButton(onClick = { scope.launch { viewModel.refreshPassbook(state.page, true) } }) { Text("Retry") }
                    }
                    state.items.isEmpty() -> Text("No entries yet")
                    state.hasMore -> TextButton(onClick = { scope.launch { viewModel.refreshPassbook(state.page + 1, false) } }) {
                        Text("Load more")
                    }
                }
            }
        }
    }
}

@Composable
private fun PassbookRow(item: PassbookItem) {
    // Only the exact string CREDIT counts as money in. Any other direction shows a minus sign in
    // the failure colour, so 250 with direction DEBIT shows a minus before rupees(250).
    val credit = item.direction == "CREDIT"
    Card(Modifier.fillMaxWidth()) {
        Row(Modifier.padding(12.dp)) {
            Column(Modifier.weight(1f)) {
                // Only the non-null parts are joined, so an entry with no market name shows just
                // its transaction type, with no stray separator.
                Text(listOfNotNull(item.transactionType, item.marketName).joinToString(" · "), style = MaterialTheme.typography.titleSmall)
                item.note?.let { Text(it, style = MaterialTheme.typography.bodySmall) }
                Text(item.createdAtIst, style = MaterialTheme.typography.bodySmall)
            }
            Column {
                Text(
                    (if (credit) "+" else "-") + rupees(item.amount),
                    color = if (credit) AppColors.success else AppColors.failure,
                    style = MaterialTheme.typography.titleSmall
                )
                Text("Balance " + rupees(item.balanceAfter), style = MaterialTheme.typography.bodySmall)
            }
        }
    }
}

/** A link: the url, in the accent colour; a tap opens it (DispatchAction kind 13). */
@Composable
fun Text(url: String, context: Context) {
    // This overload takes a Context, so passing a Modifier here reaches Material's Text. Each tap
    // builds a DispatchAction and invokes it at once.
    Text(url, Modifier.clickable { DispatchAction(13, context, url)() }, color = AppColors.primary)
}

/** An announcement's popup: its title and text; OK or dismissing hands it to onDismiss (DispatchAction kind 17). */
@Composable
fun ShowAnnouncement(announcement: AnnouncementModel, onDismiss: (AnnouncementModel) -> Unit) {
    // One lambda serves both a dismiss request and the OK button, so both pass the same
    // announcement on. The trailing Unit makes it a () -> Unit.
    val dismiss = { DispatchAction(17, onDismiss, announcement)(); Unit }
    AlertDialog(
        onDismissRequest = dismiss,
        title = { Text(announcement.title) },
        text = { Text(announcement.message) },
        confirmButton = { TextButton(onClick = dismiss) { Text("OK") } }
    )
}
