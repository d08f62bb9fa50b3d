package app.items

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import app.referral.ClipboardKeys
import com.dorvatec.sattamatka.data.remote.dto.ReferredUserDto

/** A lazy list's row at an index, in the compiled form; kind names the list. 7: a referred user. */
class ItemContent(private val list: List<*>, private val kind: Int) : (LazyItemScope, Int, Composer, Int) -> Unit {
    override fun invoke(scope: LazyItemScope, index: Int, composer: Composer, changed: Int) = itemBody(composer) {
        when (kind) {
            7 -> ClipboardKeys.referredUserRow(list[index] as ReferredUserDto)
            else -> error("No row of kind $kind")
        }
    }
}
