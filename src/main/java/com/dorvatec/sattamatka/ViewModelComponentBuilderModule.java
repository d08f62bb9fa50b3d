package com.dorvatec.sattamatka;

@dagger.Module(subcomponents = ViewModelComponentBase.class)
@dagger.hilt.migration.DisableInstallInCheck
abstract interface ViewModelComponentBuilderModule {
  /**
   * The parameter type extends Hilt's ActivityRetainedComponentBuilder, which is what keeps this return type valid.
   */
  @dagger.Binds
  abstract dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder bindViewModelComponentBuilder(
      ViewModelComponentBase.ViewModelComponentBuilder viewModelComponentBuilder);
}
