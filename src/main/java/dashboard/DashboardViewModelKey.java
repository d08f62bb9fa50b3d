package dashboard;

/**
 * Contributes the key of DashboardViewModel to Hilt's view model key set.
 */
public final class DashboardViewModelKey {
    private DashboardViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel";
    }
}
