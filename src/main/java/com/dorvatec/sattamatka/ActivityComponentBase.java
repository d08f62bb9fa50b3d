package com.dorvatec.sattamatka;

import android.app.Activity;

/**
 * Per-activity base; ActivityComponentImpl supplies the injection method and the methods these
 * interfaces require.
 */
public abstract class ActivityComponentBase implements ActivityInjector, f3.a_2, dagger.hilt.android.internal.lifecycle.a_2, dagger.hilt.android.internal.lifecycle.n_2, l3.i_2, l3.o_2, s3.b_2 {
  /**
   * Builder that takes the Activity; ActivityComponentBuilderImpl implements it and returns
   * itself.
   */
  @d3.k_2.a_2
  public interface ActivityComponentBuilder extends i3.a_2 {
    @Override
    i3.a_2 a(@d3.b_2 Activity activity);
  }
}
