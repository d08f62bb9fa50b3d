/*
 * Activity-retained component: it hands out activity component builders tied to itself and the
 * singleton, and serves an ActivityRetainedLifecycle that is created on first request.
 */
package com.dorvatec.sattamatka;

public final class ActivityRetainedCImpl extends ViewModelComponentBase {
  public final SingletonCImpl singletonCImpl;

  /**
   * Alias of this, passed to each new ActivityComponentBuilderImpl so that every activity
   * component built here shares this retained component.
   */
  public final ActivityRetainedCImpl self = this;

  public final dagger.internal.Provider activityRetainedLifecycleProvider;

  public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    // Wrapped once here, so every getActivityRetainedLifecycle() call reads through the same provider.
    this.activityRetainedLifecycleProvider = dagger.internal.DoubleCheck.provider(new ApplicationContextProvider());
  }

  @Override
  public final ActivityComponentBuilderImpl activityComponentBuilder() {
    return new ActivityComponentBuilderImpl(singletonCImpl, self);
  }

  @Override
  public final dagger.hilt.android.ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (dagger.hilt.android.ActivityRetainedLifecycle) activityRetainedLifecycleProvider.get();
  }
}
