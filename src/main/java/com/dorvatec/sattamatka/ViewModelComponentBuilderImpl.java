/*
 * Builds ActivityRetainedCImpl objects over the given singleton component;
 * SingletonCImpl.retainedComponentBuilder() creates this builder.
 */
package com.dorvatec.sattamatka;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBase.ViewModelComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public ViewModelComponentBuilderImpl(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(dagger.hilt.android.internal.managers.SavedStateHandleHolder handle) {
    // Null check only; the holder is dropped, so each build() returns a fresh retained component
    // that does not depend on it.
    handle.getClass();
    return this;
  }

  @Override
  public final ActivityRetainedCImpl build() {
    return new ActivityRetainedCImpl(singletonCImpl);
  }
}
