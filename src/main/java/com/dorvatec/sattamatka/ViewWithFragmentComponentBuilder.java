package com.dorvatec.sattamatka;

import android.view.View;

/**
 * Builder keyed on a View; keep view(View) matching the Hilt ViewWithFragmentComponentBuilder override.
 */
@dagger.Subcomponent.Builder
abstract interface ViewWithFragmentComponentBuilder extends dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder {
  @Override
  dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder view(@dagger.BindsInstance View view);
}
