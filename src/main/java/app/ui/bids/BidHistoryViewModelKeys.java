/*
 * Contributes the fully qualified bid history view model class name as a key, through Dagger's
 * IntoSet multibinding under Hilt's view model KeySet qualifier.
 */
package app.ui.bids;

public final class BidHistoryViewModelKeys {

    private BidHistoryViewModelKeys() {
        // Not instantiable.
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelClassName() {
        return "com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel";
    }
}
