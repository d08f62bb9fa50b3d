/*
 * Entry point through which the activity component fills MainActivity's fields;
 * ActivityComponentBase implements it and ActivityComponentImpl supplies the body.
 */
package com.dorvatec.sattamatka;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainActivity.class)
@dagger.hilt.InstallIn(dagger.hilt.android.components.ActivityComponent.class)
public abstract interface ActivityInjector {
  void injectMainActivity(MainActivity mainActivity);
}
