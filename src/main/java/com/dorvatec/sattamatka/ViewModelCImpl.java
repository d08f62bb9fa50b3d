package com.dorvatec.sattamatka;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel;

import core.PreferenceStore;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Per-view-model component; its map holds one provider per view model class name, and each provider
 * builds a new view model from the singletons on every get().
 */
public final class ViewModelCImpl extends LifecycleComponentBase {
  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public final SavedStateHandle savedStateHandle;

  public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandle) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.savedStateHandle = savedStateHandle;
  }

  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    return dagger.internal.MapBuilder.<String, Provider<ViewModel>>newMapBuilder(1)
        .put("com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel", new ViewModelProvider(this, 0))
        .build();
  }

  @Override
  public final Map<String, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }

  /**
   * One class serves every view model binding; id selects what get() builds.
   */
  public static final class ViewModelProvider implements dagger.internal.Provider<ViewModel> {
    public final ViewModelCImpl viewModelCImpl;

    public final int id;

    public ViewModelProvider(ViewModelCImpl viewModelCImpl, int id) {
      this.viewModelCImpl = viewModelCImpl;
      this.id = id;
    }

    @Override
    public final ViewModel get() {
      SingletonCImpl singletonCImpl = viewModelCImpl.singletonCImpl;
      switch (id) {
        case 0:
        return new LanguageViewModel((PreferenceStore) singletonCImpl.preferenceStoreProvider.get());

        default: throw new AssertionError(id);
      }
    }
  }
}
