package com.dorvatec.sattamatka;

@dagger.Module
@dagger.hilt.migration.DisableInstallInCheck
abstract interface ViewWithFragmentComponentBuilderModule {
  /**
   * The parameter type extends Hilt's ViewWithFragmentComponentBuilder, which is what keeps this return type valid.
   */
  @dagger.Binds
  abstract dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder bindViewWithFragmentComponentBuilder(
      ViewWithFragmentComponentBuilder viewWithFragmentComponentBuilder);
}
