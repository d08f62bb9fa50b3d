package app.notices

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.navigation.NavHostController
import app.ui.notice.Show
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel

/** The compiled-form entry point of the dashboard's passbook tab, as AppNavGraphContent calls it. */
object NoticeComponents {
    /** The graph passes null for the view model, which then is the screen's own. */
    fun NoticeBoardScreen(navController: NavHostController, viewModel: PassbookViewModel?, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Show(navController, viewModel ?: hiltViewModel()) }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, changed)
    }
}
