package app.navigation2

import android.net.Uri
import androidx.navigation.NavController

/**
 * Opens a market's screen from the home tab's list: kind 2 its game type choice, kind 3 its chart. The
 * name is encoded, since the route decodes it.
 */
class NavigateAction(private val navController: NavController, @JvmField val kind: Int) : (Long, String) -> Unit {
    override fun invoke(marketId: Long, marketName: String) {
        val market = "$marketId/${Uri.encode(marketName)}"
        navController.navigate(if (kind == 2) "game_type_selection/$market" else "chart/$market")
    }
}
