package app.winrecords

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors
import wins.WinHistoryComposables
import app.ui.wins.WinRecordRow as WinHistory

/** The win history's graph entry and top bar. */
object WinRecordRow {
    /** The graph's entry (compiled form); the graph passes null for the view model, which then is the screen's own. */
    @JvmStatic
    fun WinRecordsScreen(navController: () -> Unit, viewModel: WinHistoryViewModel?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { WinHistory.Show(navController, viewModel ?: hiltViewModel()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }

    /** The top bar: text as its title, and a back icon that runs onClick. */
    @OptIn(ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun WinRecord(text: String, onClick: () -> Unit) {
        TopAppBar(
            title = { Text(text, color = Color.White) },
            navigationIcon = { IconButton(onClick = onClick, content = WinHistoryComposables.lambdaC) },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = AppColors.topBar)
        )
    }
}
