/*
 * Declares the activity-level component type, joining MainActivity injection, view model factory
 * access and the fragment and view builder entry points. Its nested builder must receive the
 * Activity before build().
 */
package com.dorvatec.sattamatka;

import android.app.Activity;

public abstract class ActivityComponentBase implements ActivityInjector, dagger.hilt.android.components.ActivityComponent, dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint, dagger.hilt.android.internal.lifecycle.HiltWrapper_HiltViewModelFactory_ActivityCreatorEntryPoint, dagger.hilt.android.internal.managers.FragmentComponentManager.FragmentComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.ViewComponentManager.ViewComponentBuilderEntryPoint, dagger.hilt.internal.GeneratedComponent {
  @dagger.Subcomponent.Builder
  public interface ActivityComponentBuilder extends dagger.hilt.android.internal.builders.ActivityComponentBuilder {
    /**
     * Binds the given Activity as an instance inside the component it builds.
     */
    @Override
    dagger.hilt.android.internal.builders.ActivityComponentBuilder activity(@dagger.BindsInstance Activity activity);
  }
}
