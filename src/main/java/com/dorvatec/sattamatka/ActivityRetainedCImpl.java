package com.dorvatec.sattamatka;

public final class ActivityRetainedCImpl extends ViewModelComponentBase {
  public final SingletonCImpl singletonCImpl;

  /**
   * Alias of this, handed to each new ActivityComponentBuilderImpl.
   */
  public final ActivityRetainedCImpl self = this;

  public final B3.i_2 applicationContextProvider;

  public ActivityRetainedCImpl(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
    // Wrapped once here, so every b() call reads through the same provider.
    this.applicationContextProvider = B3.d_2.a(new ApplicationContextProvider());
  }

  @Override
  public final ActivityComponentBuilderImpl a() {
    return new ActivityComponentBuilderImpl(singletonCImpl, self);
  }

  @Override
  public final dagger.hilt.android.a_2 b() {
    return (dagger.hilt.android.a_2) applicationContextProvider.get();
  }
}
