package com.dorvatec.sattamatka;

public final class ViewModelComponentBuilderImpl implements ViewModelComponentBase.ViewModelComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public ViewModelComponentBuilderImpl(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final i3.b_2 a(l3.l_2 handle) {
    // Throws NullPointerException on a null handle; the handle is not stored and this builder is
    // returned.
    handle.getClass();
    return this;
  }
}
