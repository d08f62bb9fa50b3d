package fcm;

import com.dorvatec.sattamatka.notification.SattaFirebaseMessagingService;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SattaFirebaseMessagingService.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.ServiceComponent.class)
public interface SattaFirebaseMessagingServiceInjector {
  /**
   * Called once per service instance to fill its injected fields.
   */
  void injectSattaFirebaseMessagingService(SattaFirebaseMessagingService sattaFirebaseMessagingService);
}
