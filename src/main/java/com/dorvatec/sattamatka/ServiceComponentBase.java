package com.dorvatec.sattamatka;

import android.app.Service;

public abstract class ServiceComponentBase implements fcm.SattaFirebaseMessagingServiceInjector, f3.d_2, s3.b_2 {
  /**
   * Builder taking the Service; ServiceComponentBuilderImpl implements it and returns itself.
   */
  @d3.k_2.a_2
  public interface ServiceComponentBuilder extends i3.d_2 {
    @Override
    i3.d_2 a(@d3.b_2 Service service);
  }
}
