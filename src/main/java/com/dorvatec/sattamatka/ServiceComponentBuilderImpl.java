/*
 * Builds ServiceCImpl objects over the given singleton component.
 */
package com.dorvatec.sattamatka;

import android.app.Service;

public final class ServiceComponentBuilderImpl implements ServiceComponentBase.ServiceComponentBuilder {
  public final SingletonCImpl singletonCImpl;

  public ServiceComponentBuilderImpl(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final dagger.hilt.android.internal.builders.ServiceComponentBuilder service(Service service) {
    // Throws NullPointerException on a null service; the Service is not kept, so every build()
    // gives an equivalent component.
    service.getClass();
    return this;
  }

  @Override
  public final ServiceCImpl build() {
    return new ServiceCImpl(singletonCImpl);
  }
}
