@file:JvmName("DrawerContentComposables")

package support

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import app.navigation.NavRouteBuilder
import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The support tab's body in compiled form; a null view model is the screen's own from Hilt. */
fun drawerContent(viewModel: SupportViewModel?, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { SupportScreen(viewModel ?: hiltViewModel()) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** The support screen in compiled form, with the given view model. */
fun supportContent(viewModel: SupportViewModel, composer: Composer, changed: Int) {
    val content: @Composable () -> Unit = { SupportScreen(viewModel) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** The support hours row in compiled form (changed flags and composer first). */
fun drawerItem(changed: Int, composer: Composer, timings: String, available: Boolean) {
    val content: @Composable () -> Unit = { SupportTimings(timings, available) }
    @Suppress("UNCHECKED_CAST")
    (content as (Composer, Int) -> Unit)(composer, changed)
}

/** The contact channels from the server's config, each under its own card; while loading, a spinner; on failure, the error and Retry. */
@Composable
fun SupportScreen(viewModel: SupportViewModel) {
    val state = viewModel.uiState.collectAsState()
    val context = LocalContext.current
    val value = state.value
    when {
        value.isLoading -> Box(Modifier.fillMaxSize(), contentAlignment = Alignment.Center) { CircularProgressIndicator() }
        value.error != null && value.whatsappNumber == null && value.telegram == null && value.callNumber == null && value.supportEmail == null ->
            Row(Modifier.fillMaxWidth().padding(16.dp), horizontalArrangement = Arrangement.SpaceBetween, verticalAlignment = Alignment.CenterVertically) {
                Text(value.error, color = AppColors.error)
                TextButton(onClick = viewModel::refresh) { Text("Retry") }
            }
        else -> LazyColumn(contentPadding = PaddingValues(16.dp), verticalArrangement = Arrangement.spacedBy(12.dp)) {
            NavRouteBuilder(12, state, context).invoke(this)
        }
    }
}

/** When support answers, green while it is available now, grey otherwise. */
@Composable
fun SupportTimings(timings: String, available: Boolean) {
    Text(
        "Support hours: $timings",
        color = if (available) AppColors.success else AppColors.muted,
        style = MaterialTheme.typography.bodyMedium
    )
}
