/*
 * Application-wide component type: it joins the app's singleton entry point with the fragment
 * context flag, retained component builder and service builder entry points, all supplied by
 * SingletonCImpl.
 */
package com.dorvatec.sattamatka;

public abstract class ApplicationComponentBase implements InjectionMarker, dagger.hilt.android.flags.FragmentGetContextFix.FragmentGetContextFixEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ServiceComponentManager.ServiceComponentBuilderEntryPoint, dagger.hilt.components.SingletonComponent, dagger.hilt.internal.GeneratedComponent {
}
