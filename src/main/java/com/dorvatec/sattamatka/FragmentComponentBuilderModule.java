package com.dorvatec.sattamatka;

@dagger.Module
@dagger.hilt.migration.DisableInstallInCheck
abstract interface FragmentComponentBuilderModule {
  /**
   * The parameter type extends Hilt's FragmentComponentBuilder, which is what keeps this return type valid.
   */
  @dagger.Binds
  abstract dagger.hilt.android.internal.builders.FragmentComponentBuilder bindFragmentComponentBuilder(
      FragmentComponentBuilder fragmentComponentBuilder);
}
