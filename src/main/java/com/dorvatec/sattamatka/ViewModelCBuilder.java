package com.dorvatec.sattamatka;

public final class ViewModelCBuilder implements LifecycleComponentBase.LifecycleComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public androidx.lifecycle.O_2 lifecycleOwner;

  public dagger.hilt.android.g_2 savedStateRegistryOwner;

  public ViewModelCBuilder(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final i3.f_2 a(androidx.lifecycle.O_2 lifecycleOwner) {
    // Rejects null at once with NullPointerException; a later call replaces the stored owner.
    lifecycleOwner.getClass();
    this.lifecycleOwner = lifecycleOwner;
    return this;
  }

  @Override
  public final i3.f_2 b(
      dagger.hilt.android.g_2 savedStateRegistryOwner) {
    savedStateRegistryOwner.getClass();
    this.savedStateRegistryOwner = savedStateRegistryOwner;
    return this;
  }

  @Override
  public final ViewModelCImpl build() {
    // Both owners must be set through a() and b() first; only lifecycleOwner is passed on to
    // ViewModelCImpl.
    B3.h_2.a(androidx.lifecycle.O_2.class, this.lifecycleOwner);
    B3.h_2.a(dagger.hilt.android.g_2.class, savedStateRegistryOwner);
    return new ViewModelCImpl(singletonCImpl, activityRetainedCImpl, lifecycleOwner);
  }
}
