package market;

/**
 * Contributes the key of TimeTableViewModel to Hilt's view model key set.
 */
public final class MarketDetailViewModelKey {
    private MarketDetailViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel";
    }
}
