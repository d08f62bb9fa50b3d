package app.bid.compose;

public final class FullSangamViewModelKey {
    @C3.e_2
    @d3.i_2
    @dagger.hilt.android.internal.lifecycle.m_2.a_2
    public static String viewModelKey() {
        // Returns the view model's fully qualified class name for use as its lookup key.
        return "com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel";
    }

    private FullSangamViewModelKey() {
    }
}
