@file:JvmName("HiltViewModelFactories")

package viewmodel.hilt

import android.content.ContextWrapper
import androidx.activity.ComponentActivity
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.lifecycle.ViewModelStoreOwner
import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory

@Composable
public fun ViewModelStoreOwner?.createHiltViewModelFactory(): androidx.lifecycle.ViewModelProvider.Factory? {
    // Only a receiver that is androidx.lifecycle.HasDefaultViewModelProviderFactory gets a factory; any other receiver, including
    // null, yields null.
    if (this is androidx.lifecycle.HasDefaultViewModelProviderFactory) {
        var context = LocalContext.current

        val delegateFactory = defaultViewModelProviderFactory

        // Unwrap the context until the hosting activity is reached.
        while (context is ContextWrapper) {
            if (context is ComponentActivity) {
                return HiltViewModelFactory
                    .createInternal(
                        context,
                        delegateFactory,
                    )
            }
            // Step one wrapper inward; the loop ends once the context is no longer a
            // ContextWrapper.
            context = context.baseContext
        }

        // Reached only when no ComponentActivity was found anywhere in the wrapper chain.
        throw IllegalStateException("Expected an activity context for creating a HiltViewModelFactory but instead found: $context")
    }
    return null
}
