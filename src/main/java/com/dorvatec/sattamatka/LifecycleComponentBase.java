package com.dorvatec.sattamatka;

public abstract class LifecycleComponentBase implements f3.f_2, dagger.hilt.android.internal.lifecycle.j_2, s3.b_2 {
  /**
   * One setter per owner; ViewModelCBuilder implements both and needs both before build().
   */
  @d3.k_2.a_2
  public interface LifecycleComponentBuilder extends i3.f_2 {
    @Override
    i3.f_2 a(@d3.b_2 androidx.lifecycle.O_2 lifecycleOwner);

    @Override
    i3.f_2 b(@d3.b_2 dagger.hilt.android.g_2 savedStateRegistryOwner);
  }
}
