package com.dorvatec.sattamatka;

@dagger.Module(subcomponents = LifecycleComponentBase.class)
@dagger.hilt.migration.DisableInstallInCheck
abstract interface LifecycleComponentBuilderModule {
  /**
   * The parameter type extends Hilt's ViewModelComponentBuilder, which is what keeps this return type valid.
   */
  @dagger.Binds
  abstract dagger.hilt.android.internal.builders.ViewModelComponentBuilder bindLifecycleComponentBuilder(
      LifecycleComponentBase.LifecycleComponentBuilder lifecycleComponentBuilder);
}
