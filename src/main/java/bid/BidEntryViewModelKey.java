package bid;

/**
 * Contributes the key of HalfSangamViewModel to Hilt's view model key set.
 */
public final class BidEntryViewModelKey {
    private BidEntryViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel";
    }
}
