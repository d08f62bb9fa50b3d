package app.starline

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel
import com.dorvatec.sattamatka.ui.theme.AppColors

/** The content type of a starline history row. */
class StarlineItemType : (Any?) -> Any {
    override fun invoke(item: Any?): Any = "starline_bet"

    companion object {
        @JvmField val INSTANCE = StarlineItemType()
    }
}

/** The starline history's load-more item: fetches the next page. */
class LoadMoreStarline(private val viewModel: StarlineViewModel) : (LazyItemScope, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = {
            TextButton(onClick = { viewModel.loadMoreHistory() }, modifier = Modifier.fillMaxWidth()) { Text("Load more", color = AppColors.primary) }
        }
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}

object StarlineComposables {
    /** The space after the starline history's last item. */
    val footerItem: @Composable LazyItemScope.() -> Unit = { Spacer(Modifier.height(16.dp)) }
}
