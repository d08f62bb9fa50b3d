package settings;

/**
 * Contributes the key of NotificationViewModel to Hilt's view model key set.
 */
public final class SettingsViewModelKey {
    private SettingsViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel";
    }
}
