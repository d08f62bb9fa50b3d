package contact;

/**
 * Contributes the key of AuthViewModel to Hilt's view model key set.
 */
public final class ContactViewModelKey {
    private ContactViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel";
    }
}
