package app.notice

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

/** The notice board's top bar title. */
object NoticeComposables {
    @JvmField
    val topBarTitle: @Composable () -> Unit = { Text("Notices", color = Color.White) }
}
