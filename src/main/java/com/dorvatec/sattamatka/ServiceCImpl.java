/*
 * Service component that fills the Firebase messaging service's FcmTokenHandler field from the
 * singleton's cached provider, so the service uses the same app-wide handler.
 */
package com.dorvatec.sattamatka;

import com.dorvatec.sattamatka.notification.SattaFirebaseMessagingService;

import fcm.FcmTokenHandler;

public final class ServiceCImpl extends ServiceComponentBase {
  public final SingletonCImpl singletonCImpl;

  public ServiceCImpl(SingletonCImpl singletonCImpl) {
    this.singletonCImpl = singletonCImpl;
  }

  @Override
  public final void injectSattaFirebaseMessagingService(
      SattaFirebaseMessagingService sattaFirebaseMessagingService) {
    // Provider id 12 builds FcmTokenHandler; this cast relies on that mapping.
    sattaFirebaseMessagingService.fcmTokenHandler = (FcmTokenHandler) singletonCImpl.fcmTokenHandlerProvider.get();
  }
}
