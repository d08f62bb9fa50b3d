package app.details

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel
import app.ui.detail.DetailSection as TimeTable

/** The graph's entry of the time table (compiled form). */
object DetailSection {
    /** The graph passes null for the view model, which then is the screen's own. */
    fun DetailSectionScreen(navController: () -> Unit, viewModel: TimeTableViewModel?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { TimeTable.Show(navController, viewModel ?: hiltViewModel()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
