/*
 * Application-wide component: it owns the ApplicationContextModule and one lazily built, cached
 * provider per app-wide binding, and hands out service and activity-retained builders that point
 * back to it. Each provider wraps a SwitchingProvider whose id picks the recipe, and recipes fetch
 * their inputs through sibling provider fields. So the first get() on userRepositoryProvider
 * builds ApiService, Retrofit, the OkHttp client, its interceptors and the JSON config in turn,
 * and later calls return the cached objects.
 */
package com.dorvatec.sattamatka;

public final class SingletonCImpl extends ApplicationComponentBase {
  /**
   * Source of the application Context for SwitchingProvider ids 0, 1, 12, 13 and 15.
   */
  public final dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModule;

  /**
   * Field initializers run before the constructor body, so this alias is already set when each
   * SwitchingProvider receives it.
   */
  public final SingletonCImpl singletonCImpl = this;

  /**
   * Every provider field below is a DoubleCheck: get() builds the object on first use under a lock
   * and then returns that same instance, so there is one object per binding per SingletonCImpl.
   */
  public final dagger.internal.Provider forceUpdateCheckerProvider;

  public final dagger.internal.Provider sessionStoreProvider;

  public final dagger.internal.Provider tokenManagerProvider;

  public final dagger.internal.Provider acceptJsonInterceptorProvider;

  public final dagger.internal.Provider sessionInterceptorProvider;

  public final dagger.internal.Provider jsonConfigProvider;

  public final dagger.internal.Provider tokenInterceptorProvider;

  public final dagger.internal.Provider loggingInterceptorProvider;

  public final dagger.internal.Provider networkClientProvider;

  public final dagger.internal.Provider retrofitProvider;

  public final dagger.internal.Provider apiServiceProvider;

  public final dagger.internal.Provider userRepositoryProvider;

  public final dagger.internal.Provider preferenceStoreProvider;

  public final dagger.internal.Provider fcmTokenHandlerProvider;

  public final dagger.internal.Provider databaseProvider;

  public final dagger.internal.Provider daoProvider;

  public final dagger.internal.Provider balanceUpdaterProvider;

  public final dagger.internal.Provider bidHelperProvider;

  public final dagger.internal.Provider bidRepositoryProvider;

  public final dagger.internal.Provider withdrawTimingRepositoryProvider;

  public final dagger.internal.Provider settingsRepositoryProvider;

  public final dagger.internal.Provider gameRepositoryProvider;

  public final dagger.internal.Provider walletRepositoryProvider;

  public final dagger.internal.Provider marketRepositoryProvider;

  public final dagger.internal.Provider authApiProvider;

  public final dagger.internal.Provider authRepositoryProvider;

  public final dagger.internal.Provider starlineRepositoryProvider;

  public final dagger.internal.Provider jackpotRepositoryProvider;

  /**
   * Only wires providers and builds no objects, since DoubleCheck defers every get(). Recipes read
   * sibling fields when they run, so calling get() before this constructor finishes could reach a
   * field not yet assigned.
   */
  public SingletonCImpl(dagger.hilt.android.internal.modules.ApplicationContextModule applicationContextModuleParam) {
    this.applicationContextModule = applicationContextModuleParam;
    // One provider per binding, identified by its SwitchingProvider id.
    this.forceUpdateCheckerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 0));
    this.sessionStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 1));
    this.tokenManagerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 2));
    this.acceptJsonInterceptorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 7));
    this.sessionInterceptorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 8));
    this.jsonConfigProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 10));
    this.tokenInterceptorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 9));
    this.loggingInterceptorProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 11));
    // Client 6, Retrofit 5 and ApiService 4 form a chain in which each get() pulls the object of
    // the provider before it.
    this.networkClientProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 6));
    this.retrofitProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 5));
    this.apiServiceProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 4));
    // Ids 3, 20 and 23 go through DoubleCheck.provider with a new SwitchingProvider; the rest do the
    // same with the id.
    this.userRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 3));
    this.preferenceStoreProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 13));
    this.fcmTokenHandlerProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 12));
    this.databaseProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 15));
    // Dao (id 14) asks databaseProvider on first use, so the dao and any other user of
    // databaseProvider share one AppDatabase.
    this.daoProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 14));
    this.balanceUpdaterProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 16));
    this.bidHelperProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 17));
    this.bidRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 18));
    this.withdrawTimingRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 19));
    this.settingsRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 20));
    this.gameRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 21));
    this.walletRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 22));
    this.marketRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 23));
    this.authApiProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 25));
    this.authRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 24));
    // Ids jump from 25 to 34; SwitchingProvider has no case for 26 to 33 and throws AssertionError
    // for them.
    this.starlineRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 34));
    this.jackpotRepositoryProvider = dagger.internal.DoubleCheck.provider(new SwitchingProvider(singletonCImpl, 35));
  }

  /**
   * Contributes no value to Hilt's fragment getContext flag set.
   */
  @Override
  public final java.util.Set<Boolean> getDisableFragmentGetContextFix() {
    return java.util.Collections.emptySet();
  }

  /**
   * Each call gives a new builder, and the services it builds all share this component's
   * singletons.
   */
  @Override
  public final ServiceComponentBuilderImpl serviceComponentBuilder() {
    return new ServiceComponentBuilderImpl(singletonCImpl);
  }

  /**
   * Each call gives a new ViewModelComponentBuilderImpl whose build() returns an
   * ActivityRetainedCImpl tied to this component.
   */
  @Override
  public final ViewModelComponentBuilderImpl retainedComponentBuilder() {
    return new ViewModelComponentBuilderImpl(singletonCImpl);
  }
}
