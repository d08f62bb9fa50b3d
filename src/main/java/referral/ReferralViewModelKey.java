package referral;

/**
 * Contributes the key of ReferralViewModel to Hilt's view model key set.
 */
public final class ReferralViewModelKey {
    private ReferralViewModelKey() {
    }

    @dagger.multibindings.IntoSet
    @dagger.Provides
    @dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet
    public static String key() {
        return "com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel";
    }
}
