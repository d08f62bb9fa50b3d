package contact;

/**
 * Contributes the key of SupportViewModel to Hilt's view model key set.
 */
public final class ContactFormViewModelKey {
    private ContactFormViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.support.SupportViewModel";
    }
}
