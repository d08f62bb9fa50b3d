package viewmodel.hilt

import android.content.ContextWrapper
import androidx.activity.m_2
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.j0_2
import dagger.hilt.android.internal.lifecycle.l_2

@Composable
public fun j0_2?.createHiltViewModelFactory(): l_2? {
    // Only a receiver that is androidx.lifecycle.l_2 gets a factory; any other receiver, including
    // null, yields null.
    if (this is androidx.lifecycle.l_2) {
        var context = LocalContext.current

        val delegateFactory = c()

        // Unwrap the context until the hosting activity is reached.
        while (context is ContextWrapper) {
            if (context is m_2) {
                return l_2
                    .c(
                        context,
                        delegateFactory,
                    )
            }
            // Step one wrapper inward; the loop ends once the context is no longer a
            // ContextWrapper.
            context = context.baseContext
        }

        // Reached only when no m_2 was found anywhere in the wrapper chain.
        throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
    }
    return null
}
