package com.dorvatec.sattamatka;

/**
 * Builder keyed on a fragment; keep fragment(fragment) matching the Hilt FragmentComponentBuilder override.
 */
@dagger.Subcomponent.Builder
abstract interface FragmentComponentBuilder extends dagger.hilt.android.internal.builders.FragmentComponentBuilder {
  @Override
  dagger.hilt.android.internal.builders.FragmentComponentBuilder fragment(@dagger.BindsInstance androidx.fragment.app.Fragment fragment);
}
