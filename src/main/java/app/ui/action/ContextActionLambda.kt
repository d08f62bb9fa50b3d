package app.ui.action

import android.content.Context
import android.widget.Toast

/** Shows a message as a short toast (kind 5, the drawer's hints such as the chart one). */
class ContextActionLambda(private val context: Context, @JvmField val kind: Int) : (String) -> Unit {
    override fun invoke(message: String) {
        Toast.makeText(context, message, Toast.LENGTH_SHORT).show()
    }
}
