package market;

/**
 * Contributes the key of HomeViewModel to Hilt's view model key set.
 */
public final class MarketViewModelKey {
    private MarketViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.home.HomeViewModel";
    }
}
