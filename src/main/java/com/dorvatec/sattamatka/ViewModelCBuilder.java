package com.dorvatec.sattamatka;

public final class ViewModelCBuilder implements LifecycleComponentBase.LifecycleComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public androidx.lifecycle.SavedStateHandle lifecycleOwner;

  public dagger.hilt.android.ViewModelLifecycle savedStateRegistryOwner;

  public ViewModelCBuilder(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle lifecycleOwner) {
    // Rejects null at once with NullPointerException; a later call replaces the stored owner.
    lifecycleOwner.getClass();
    this.lifecycleOwner = lifecycleOwner;
    return this;
  }

  @Override
  public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(
      dagger.hilt.android.ViewModelLifecycle savedStateRegistryOwner) {
    savedStateRegistryOwner.getClass();
    this.savedStateRegistryOwner = savedStateRegistryOwner;
    return this;
  }

  @Override
  public final ViewModelCImpl build() {
    // Both owners must be set through savedStateHandle() and viewModelLifecycle() first; only lifecycleOwner is passed on to
    // ViewModelCImpl.
    dagger.internal.Preconditions.checkBuilderRequirement(this.lifecycleOwner, androidx.lifecycle.SavedStateHandle.class);
    dagger.internal.Preconditions.checkBuilderRequirement(savedStateRegistryOwner, dagger.hilt.android.ViewModelLifecycle.class);
    return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, lifecycleOwner);
  }
}
