/*
 * Collects a SavedStateHandle and a ViewModelLifecycle for one view model, then creates a
 * ViewModelCImpl over the shared singleton and activity-retained components. Setters may be called
 * in any order and return this for chaining; build() fails unless both were set.
 */
package com.dorvatec.sattamatka;

public final class ViewModelCBuilder implements LifecycleComponentBase.LifecycleComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Null until savedStateHandle() is called; build() checks it with checkBuilderRequirement, which
   * throws IllegalStateException naming the missing type.
   */
  public androidx.lifecycle.SavedStateHandle savedStateHandle;

  public dagger.hilt.android.ViewModelLifecycle viewModelLifecycle;

  public ViewModelCBuilder(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder savedStateHandle(androidx.lifecycle.SavedStateHandle savedStateHandle) {
    // Rejects null at once with NullPointerException; a later call replaces the stored handle.
    savedStateHandle.getClass();
    this.savedStateHandle = savedStateHandle;
    return this;
  }

  @Override
  public final dagger.hilt.android.internal.builders.ViewModelComponentBuilder viewModelLifecycle(
      dagger.hilt.android.ViewModelLifecycle viewModelLifecycle) {
    // Same null rule as savedStateHandle(): NullPointerException at once, and a repeat call
    // overwrites the stored lifecycle.
    viewModelLifecycle.getClass();
    this.viewModelLifecycle = viewModelLifecycle;
    return this;
  }

  @Override
  public final ViewModelCImpl build() {
    // Both must be set through savedStateHandle() and viewModelLifecycle() first; only savedStateHandle is passed on to
    // ViewModelCImpl.
    dagger.internal.Preconditions.checkBuilderRequirement(this.savedStateHandle, androidx.lifecycle.SavedStateHandle.class);
    dagger.internal.Preconditions.checkBuilderRequirement(viewModelLifecycle, dagger.hilt.android.ViewModelLifecycle.class);
    return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, savedStateHandle);
  }
}
