package bid;

/**
 * Contributes the key of BidViewModel to Hilt's view model key set.
 */
public final class BidPanelViewModelKey {
    private BidPanelViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.bid.BidViewModel";
    }
}
