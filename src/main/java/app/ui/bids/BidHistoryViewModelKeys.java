package app.ui.bids;

public final class BidHistoryViewModelKeys {

    private BidHistoryViewModelKeys() {
        // Not instantiable.
    }

    @C3.e_2
    @d3.i_2
    @dagger.hilt.android.internal.lifecycle.m_2.a_2
    public static String viewModelClassName() {
        // Must match the view model's fully qualified class name. Moving or renaming that class
        // breaks this key.
        return "com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel";
    }
}
