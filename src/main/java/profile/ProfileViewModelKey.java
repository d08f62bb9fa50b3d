package profile;

/**
 * Contributes the key of LanguageViewModel to Hilt's view model key set.
 */
public final class ProfileViewModelKey {
    private ProfileViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel";
    }
}
