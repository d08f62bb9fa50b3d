/*
 * View model component type with a nested builder that takes a SavedStateHandle and a
 * ViewModelLifecycle, each bound as an instance; ViewModelCBuilder implements that builder, and
 * ActivityComponentImpl hands it out.
 */
package com.dorvatec.sattamatka;

public abstract class LifecycleComponentBase implements dagger.hilt.android.components.ViewModelComponent, dagger.hilt.android.internal.lifecycle.HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.internal.GeneratedComponent {
  @dagger.Subcomponent.Builder
  public interface LifecycleComponentBuilder extends dagger.hilt.android.internal.builders.ViewModelComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(@dagger.BindsInstance androidx.lifecycle.SavedStateHandle savedStateHandle);

    @Override
    dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(@dagger.BindsInstance dagger.hilt.android.ViewModelLifecycle viewModelLifecycle);
  }
}
