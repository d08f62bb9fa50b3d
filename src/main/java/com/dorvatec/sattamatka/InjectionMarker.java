/*
 * Empty entry point installed in the singleton component for SattaMatkaApp;
 * ApplicationComponentBase implements it.
 */
package com.dorvatec.sattamatka;

@dagger.hilt.internal.GeneratedEntryPoint
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SattaMatkaApp.class)
@dagger.hilt.InstallIn(dagger.hilt.components.SingletonComponent.class)
public abstract interface InjectionMarker {
}
