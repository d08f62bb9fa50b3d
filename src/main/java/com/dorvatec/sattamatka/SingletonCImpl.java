package com.dorvatec.sattamatka;

/**
 * Application-wide component; every provider field is final and assigned once in the constructor.
 */
public final class SingletonCImpl extends ApplicationComponentBase {
  public final n3.a_2 applicationContextModule;

  /**
   * Self reference handed to each provider so it can reach sibling providers.
   */
  public final SingletonCImpl singletonCImpl = this;

  public final B3.i_2 clientFactoryProvider;

  public final B3.i_2 sessionStoreProvider;

  public final B3.i_2 tokenManagerProvider;

  public final B3.i_2 defaultLocalSourceProvider;

  public final B3.i_2 sessionSourceProvider;

  public final B3.i_2 jsonConfigProvider;

  public final B3.i_2 tokenSourceProvider;

  public final B3.i_2 callAdapterFactoryProvider;

  public final B3.i_2 networkClientProvider;

  public final B3.i_2 retrofitProvider;

  public final B3.i_2 apiServiceProvider;

  public final B3.i_2 userRepositoryProvider;

  public final B3.i_2 preferenceStoreProvider;

  public final B3.i_2 fcmTokenHandlerProvider;

  public final B3.i_2 databaseProvider;

  public final B3.i_2 daoProvider;

  public final B3.i_2 balanceUpdaterProvider;

  public final B3.i_2 bidHelperProvider;

  public final B3.i_2 bidRepositoryProvider;

  public final B3.i_2 withdrawTimingRepositoryProvider;

  public final B3.i_2 settingsRepositoryProvider;

  public final B3.i_2 gameRepositoryProvider;

  public final B3.i_2 walletRepositoryProvider;

  public final B3.i_2 marketRepositoryProvider;

  public final B3.i_2 authApiProvider;

  public final B3.i_2 viewModelFactoryProvider;

  public SingletonCImpl(n3.a_2 applicationContextModuleParam) {
    // SwitchingProvider reads sibling fields only inside get(), so assignment order may differ
    // from id order; calling get() before this constructor ends could see null fields.
    this.applicationContextModule = applicationContextModuleParam;
    // One provider per binding, identified by its SwitchingProvider id.
    this.clientFactoryProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 0);
    this.sessionStoreProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 1);
    this.tokenManagerProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 2);
    this.defaultLocalSourceProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 7);
    this.sessionSourceProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 8);
    this.jsonConfigProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 10);
    this.tokenSourceProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 9);
    this.callAdapterFactoryProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 11);
    this.networkClientProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 6);
    this.retrofitProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 5);
    this.apiServiceProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 4);
    // Ids 3, 20 and 23 go through B3.d_2.a with a new SwitchingProvider; the rest use a_2.i with
    // the id.
    this.userRepositoryProvider = B3.d_2.a(new SwitchingProvider(singletonCImpl, 3));
    this.preferenceStoreProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 13);
    this.fcmTokenHandlerProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 12);
    this.databaseProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 15);
    this.daoProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 14);
    this.balanceUpdaterProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 16);
    this.bidHelperProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 17);
    this.bidRepositoryProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 18);
    this.withdrawTimingRepositoryProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 19);
    this.settingsRepositoryProvider = B3.d_2.a(new SwitchingProvider(singletonCImpl, 20));
    this.gameRepositoryProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 21);
    this.walletRepositoryProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 22);
    this.marketRepositoryProvider = B3.d_2.a(new SwitchingProvider(singletonCImpl, 23));
    // Id 25 builds AuthApi from Retrofit; case 24 reads this field.
    this.authApiProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 25);
    // Holds id 24, which constructs AuthRepository.
    this.viewModelFactoryProvider = androidx.compose.foundation.text.modifiers.a_2.i(singletonCImpl, 24);
  }

  @Override
  public final ServiceComponentBuilderImpl a() {
    // New builder per call; it keeps only the singleton reference.
    return new ServiceComponentBuilderImpl(singletonCImpl);
  }

  @Override
  public final ViewModelComponentBuilderImpl b() {
    return new ViewModelComponentBuilderImpl(singletonCImpl);
  }
}
