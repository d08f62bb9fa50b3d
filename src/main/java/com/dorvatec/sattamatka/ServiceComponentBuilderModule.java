package com.dorvatec.sattamatka;

@dagger.Module(subcomponents = ServiceComponentBase.class)
@dagger.hilt.migration.DisableInstallInCheck
abstract interface ServiceComponentBuilderModule {
  /**
   * The parameter type extends Hilt's ServiceComponentBuilder, which is what keeps this return type valid.
   */
  @dagger.Binds
  abstract dagger.hilt.android.internal.builders.ServiceComponentBuilder bindServiceComponentBuilder(
      ServiceComponentBase.ServiceComponentBuilder serviceComponentBuilder);
}
