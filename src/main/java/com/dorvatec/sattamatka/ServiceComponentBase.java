/*
 * Service component type: it injects the Firebase messaging service and nests a builder whose
 * service(...) binds the Service; ServiceComponentBuilderImpl implements that builder.
 */
package com.dorvatec.sattamatka;

import android.app.Service;

public abstract class ServiceComponentBase implements fcm.SattaFirebaseMessagingServiceInjector, dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
  @dagger.Subcomponent.Builder
  public interface ServiceComponentBuilder extends dagger.hilt.android.internal.builders.ServiceComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.ServiceComponentBuilder service(@dagger.BindsInstance Service service);
  }
}
