package app.bid.compose;

import dagger.Provides;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;
import dagger.multibindings.IntoSet;

/**
 * Contributes the key of SpMotorViewModel to Hilt's view model key set.
 */
public final class SpMotorViewModelKey {
    /**
     * Holds only a static provider; never instantiated.
     */
    private SpMotorViewModelKey() {
    }

    @Provides
    @IntoSet
    @HiltViewModelMap.KeySet
    public static String provide() {
        // Must equal the view model's fully qualified class name exactly, or Hilt cannot match the
        // key to it.
        return "com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel";
    }
}
