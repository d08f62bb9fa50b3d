package com.dorvatec.sattamatka;

@dagger.Module
@dagger.hilt.migration.DisableInstallInCheck
abstract interface ViewComponentBuilderModule {
  /**
   * The parameter type extends Hilt's ViewComponentBuilder, which is what keeps this return type valid.
   */
  @dagger.Binds
  abstract dagger.hilt.android.internal.builders.ViewComponentBuilder bindViewComponentBuilder(ViewComponentBuilder viewComponentBuilder);
}
