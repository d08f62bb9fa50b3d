/*
 * Contributes the fully qualified FullSangamViewModel class name to Hilt's multibound set of view
 * model keys through a static Dagger provider.
 */
package app.bid.compose;

public final class FullSangamViewModelKey {
    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String viewModelKey() {
        return "com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel";
    }

    private FullSangamViewModelKey() {
    }
}
