/*
 * Draws the game type picker for one market: a top bar with the market's name and a back button,
 * over a body chosen by the view model's state. The state flow is collected as Compose state, so
 * each new value redraws the body as a centred spinner while loading, the error text, or a list of
 * cards. Tapping a card passes that type's id to onGameType, and the caller decides where to go
 * from there.
 */
@file:JvmName("GameTypeComposables")

package gametype

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Card
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel
import com.dorvatec.sattamatka.ui.screens.gametype.UiState

/** The game types the server offers for a market; picking one hands its id to onGameType. */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun gameTypeScreen(marketName: String, onGameType: (String) -> Unit, onBack: () -> Unit, viewModel: GameTypeViewModel) {
    // collectAsState starts from the flow's current value and recomposes the screen on each later
    // one.
    val state by viewModel.state.collectAsState()
    Scaffold(
        topBar = {
            TopAppBar(
                title = { Text(marketName) },
                navigationIcon = {
                    IconButton(onClick = onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = "Back") }
                }
            )
        }
    ) { padding ->
        Box(Modifier.fillMaxSize().padding(padding)) {
            // Binding state to a local lets each branch smart-cast it and read message or data.
            when (val types = state) {
                is UiState.Loading -> CircularProgressIndicator(Modifier.align(Alignment.Center))
                is UiState.Error -> Text(types.message, Modifier.align(Alignment.Center).padding(16.dp))
                is UiState.Success -> LazyColumn(Modifier.padding(12.dp), verticalArrangement = Arrangement.spacedBy(8.dp)) {
                    // Keying by id keeps each card's Compose state with its type when the list
                    // changes; the ids must be unique within the list, or the lazy list throws.
                    items(types.data, key = { it.id }) { type ->
                        Card(Modifier.fillMaxWidth().clickable { onGameType(type.id) }) {
                            Column(Modifier.padding(16.dp)) {
                                Text(type.name, style = MaterialTheme.typography.titleMedium)
                                Text(type.subtitle, style = MaterialTheme.typography.bodySmall)
                            }
                        }
                    }
                }
            }
        }
    }
}
