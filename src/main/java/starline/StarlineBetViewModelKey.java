package starline;

/**
 * Contributes the key of StarlineViewModel to Hilt's view model key set.
 */
public final class StarlineBetViewModelKey {
    private StarlineBetViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel";
    }
}
