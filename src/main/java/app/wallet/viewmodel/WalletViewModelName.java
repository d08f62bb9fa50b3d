package app.wallet.viewmodel;

import dagger.Provides;

import dagger.multibindings.IntoSet;

import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Holds only a static key contribution; the private constructor below prevents instances.
 */
public final class WalletViewModelName {

  private WalletViewModelName() {}

  // Class name under which the view model is registered.
  @Provides
  @IntoSet
  @HiltViewModelMap.KeySet
  public static String getClassName() {
    // Must equal the view model's fully qualified class name exactly, because keys match by
    // string.
    return "com.dorvatec.sattamatka.ui.wallet.WalletViewModel";
  }
}
