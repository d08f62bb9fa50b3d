package com.dorvatec.sattamatka;

@s3.e_2
@q3.a_2
@dagger.hilt.e_2
public abstract interface ActivityInjector {
  /**
   * Called once per MainActivity instance to fill its injected fields.
   */
  void injectMainActivity(MainActivity mainActivity);
}
