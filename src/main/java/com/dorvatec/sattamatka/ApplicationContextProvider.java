package com.dorvatec.sattamatka;

public final class ApplicationContextProvider implements B3.i_2 {
  @Override
  public final Object get() {
    // Passed to B3.h_2.b and then returned as is.
    dagger.hilt.android.a_2 applicationContext = l3.f_2.a();
    B3.h_2.b(applicationContext);
    return applicationContext;
  }
}
