package game;

/**
 * Contributes the key of GameTypeViewModel to Hilt's view model key set.
 */
public final class GameViewModelKey {
    private GameViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel";
    }
}
