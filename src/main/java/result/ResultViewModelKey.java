package result;

/**
 * Contributes the key of ChartViewModel to Hilt's view model key set.
 */
public final class ResultViewModelKey {
    private ResultViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel";
    }
}
