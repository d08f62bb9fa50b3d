/*
 * Supplies an ActivityRetainedLifecycle from Hilt's lifecycle module; each get() calls the module
 * again, and ActivityRetainedCImpl keeps the first result through DoubleCheck.
 */
package com.dorvatec.sattamatka;

public final class ApplicationContextProvider implements dagger.internal.Provider {
  @Override
  public final Object get() {
    // Passed to Preconditions.checkNotNullFromProvides and then returned as is.
    dagger.hilt.android.ActivityRetainedLifecycle activityRetainedLifecycle = dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_LifecycleModule_ProvideActivityRetainedLifecycleFactory.provideActivityRetainedLifecycle();
    dagger.internal.Preconditions.checkNotNullFromProvides(activityRetainedLifecycle);
    return activityRetainedLifecycle;
  }
}
