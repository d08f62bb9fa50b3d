package bid;

/**
 * Contributes the key of DpMotorViewModel to Hilt's view model key set.
 */
public final class BidFormViewModelKey {
    private BidFormViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel";
    }
}
