package com.dorvatec.sattamatka;

@dagger.Module(subcomponents = ActivityComponentBase.class)
@dagger.hilt.migration.DisableInstallInCheck
abstract interface ActivityComponentBuilderModule {
  /**
   * Keep the parameter type ActivityComponentBuilder: it extends Hilt's ActivityComponentBuilder, so the return type
   * matches.
   */
  @dagger.Binds
  abstract dagger.hilt.android.internal.builders.ActivityComponentBuilder bindActivityComponentBuilder(
      ActivityComponentBase.ActivityComponentBuilder activityComponentBuilder);
}
