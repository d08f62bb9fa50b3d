/*
 * Builds ActivityComponentImpl objects that share the singleton and activity-retained components
 * passed to the constructor.
 */
package com.dorvatec.sattamatka;

import android.app.Activity;

public final class ActivityComponentBuilderImpl implements ActivityComponentBase.ActivityComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public ActivityComponentBuilderImpl(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(Activity activity) {
    // Throws NullPointerException for a null activity; the Activity is not stored, so build()
    // returns the same kind of component whichever Activity was given.
    activity.getClass();
    return this;
  }

  @Override
  public final ActivityComponentImpl build() {
    return new ActivityComponentImpl(singletonCImpl, activityRetainedCImpl);
  }
}
