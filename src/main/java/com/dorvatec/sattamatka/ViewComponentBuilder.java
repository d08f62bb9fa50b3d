package com.dorvatec.sattamatka;

import android.view.View;

/**
 * Builder keyed on a View; keep view(View) matching the Hilt ViewComponentBuilder override.
 */
@dagger.Subcomponent.Builder
abstract interface ViewComponentBuilder extends dagger.hilt.android.internal.builders.ViewComponentBuilder {
  @Override
  dagger.hilt.android.internal.builders.ViewComponentBuilder view(@dagger.BindsInstance View view);
}
