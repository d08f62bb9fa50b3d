/*
 * Activity-retained component type: it hands out activity component builders and the retained
 * lifecycle. Its nested builder binds a SavedStateHandleHolder through
 * savedStateHandleHolder(...); ViewModelComponentBuilderImpl implements that builder and
 * ActivityRetainedCImpl extends this type.
 */
package com.dorvatec.sattamatka;

public abstract class ViewModelComponentBase implements dagger.hilt.android.components.ActivityRetainedComponent, dagger.hilt.android.internal.managers.ActivityComponentManager.ActivityComponentBuilderEntryPoint, dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, dagger.hilt.internal.GeneratedComponent {
  /**
   * Builder taking a SavedStateHandleHolder handle; ViewModelComponentBuilderImpl implements it and returns
   * itself.
   */
  @dagger.Subcomponent.Builder
  public interface ViewModelComponentBuilder extends dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder {
    @Override
    dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder savedStateHandleHolder(@dagger.BindsInstance dagger.hilt.android.internal.managers.SavedStateHandleHolder handle);
  }
}
