package com.dorvatec.sattamatka;

import F4.U_2;

import android.content.Context;

import api.ApiService;

import auth.AuthApi;

import authentication.AuthRepository;

import balance.BalanceUpdater;

import com.dorvatec.sattamatka.data.local.AppDatabase;

import common.ForceUpdateChecker;

import core.PreferenceStore;
import core.SessionStore;
import core.TokenManager;

import dao.AppDao;

import database.DatabaseModule;

import fcm.FcmTokenHandler;

import network.AuthApiModule;
import network.NetworkModule;

import repository.GameRepository;
import repository.MarketRepository;
import repository.SettingsRepository;
import repository.UserRepository;

import retrofit2.W_2;

import transactions.BidRepository;
import transactions.WalletRepository;
import transactions.WithdrawTimingRepository;

import util.BidHelper;

/**
 * One class serves every singleton binding; id selects what get() builds, and ids must match those
 * assigned in SingletonCImpl.
 */
public final class SwitchingProvider implements B3.i_2 {
  public final SingletonCImpl singletonCImpl;

  public final int id;

  public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.id = id;
  }

  @Override
  public final Object get() {
    // Cases using new construct a fresh object on every call; nothing in this method caches.
    switch (id) {
      case 0:
      return new ForceUpdateChecker(n3.b_2.a(singletonCImpl.applicationContextModule));

      case 1:
      return new SessionStore(n3.b_2.a(singletonCImpl.applicationContextModule));

      case 2:
      return new TokenManager();

      case 3:
      return new UserRepository((ApiService) singletonCImpl.apiServiceProvider.get());

      // ApiService needs Retrofit (5), which needs the network client (6) and JSON config (10);
      // each step is fetched through the singleton's provider fields.
      case 4: {
        W_2 retrofit = (W_2) singletonCImpl.retrofitProvider.get();
        ApiService apiService = NetworkModule.INSTANCE.provideApiService(retrofit);
        B3.h_2.b(apiService);
        return apiService;
      }

      case 5: {
        U_2 networkClient = (U_2) singletonCImpl.networkClientProvider.get();
        C4.c_2 jsonConfig = (C4.c_2) singletonCImpl.jsonConfigProvider.get();
        W_2 retrofit = NetworkModule.INSTANCE.provideRetrofit(networkClient, jsonConfig);
        B3.h_2.b(retrofit);
        return retrofit;
      }

      case 6: {
        F4.L_2 defaultLocalSource = (F4.L_2) singletonCImpl.defaultLocalSourceProvider.get();
        F4.L_2 sessionSource = (F4.L_2) singletonCImpl.sessionSourceProvider.get();
        F4.L_2 tokenSource = (F4.L_2) singletonCImpl.tokenSourceProvider.get();
        U4.a_2 callAdapterFactory = (U4.a_2) singletonCImpl.callAdapterFactoryProvider.get();
        // The client needs sources 7, 8 and 9 plus call adapter 11; token source 9 in turn needs
        // SessionStore (1), TokenManager (2) and JSON config (10).
        U_2 networkClient = NetworkModule.INSTANCE.provideNetworkClient(defaultLocalSource, sessionSource, tokenSource, callAdapterFactory);
        B3.h_2.b(networkClient);
        return networkClient;
      }

      case 7: {
        F4.L_2 defaultLocalSource = NetworkModule.INSTANCE.provideDefaultLocalSource();
        B3.h_2.b(defaultLocalSource);
        return defaultLocalSource;
      }

      case 8: {
        SessionStore sessionStore = (SessionStore) singletonCImpl.sessionStoreProvider.get();
        F4.L_2 sessionSource = NetworkModule.INSTANCE.provideSessionSource(sessionStore);
        B3.h_2.b(sessionSource);
        return sessionSource;
      }

      case 9: {
        SessionStore sessionStore = (SessionStore) singletonCImpl.sessionStoreProvider.get();
        TokenManager tokenManager = (TokenManager) singletonCImpl.tokenManagerProvider.get();
        C4.c_2 jsonConfig = (C4.c_2) singletonCImpl.jsonConfigProvider.get();
        F4.L_2 tokenSource = NetworkModule.INSTANCE.provideTokenSource(sessionStore, tokenManager, jsonConfig);
        B3.h_2.b(tokenSource);
        return tokenSource;
      }

      case 10: {
        C4.c_2 jsonConfig = NetworkModule.INSTANCE.provideJsonConfig();
        B3.h_2.b(jsonConfig);
        return jsonConfig;
      }

      case 11: {
        U4.a_2 callAdapterFactory = NetworkModule.INSTANCE.provideCallAdapterFactory();
        B3.h_2.b(callAdapterFactory);
        return callAdapterFactory;
      }

      // Depends on PreferenceStore (13) and ApiService (4).
      case 12:
      return new FcmTokenHandler(n3.b_2.a(singletonCImpl.applicationContextModule), (PreferenceStore) singletonCImpl.preferenceStoreProvider.get(), (ApiService) singletonCImpl.apiServiceProvider.get());

      case 13:
      return new PreferenceStore(n3.b_2.a(singletonCImpl.applicationContextModule));

      // The dao is built from the database produced by case 15.
      case 14: {
        AppDatabase database = (AppDatabase) singletonCImpl.databaseProvider.get();
        AppDao dao = DatabaseModule.INSTANCE.provideDao(database);
        B3.h_2.b(dao);
        return dao;
      }

      case 15: {
        Context context = n3.b_2.a(singletonCImpl.applicationContextModule);
        AppDatabase database = DatabaseModule.INSTANCE.provideDatabase(context);
        B3.h_2.b(database);
        return database;
      }

      case 16:
      return new BalanceUpdater();

      case 17:
      return new BidHelper();

      case 18:
      return new BidRepository((ApiService) singletonCImpl.apiServiceProvider.get(), (BidHelper) singletonCImpl.bidHelperProvider.get());

      case 19:
      return new WithdrawTimingRepository((ApiService) singletonCImpl.apiServiceProvider.get());

      case 20:
      return new SettingsRepository((ApiService) singletonCImpl.apiServiceProvider.get());

      case 21:
      return new GameRepository((ApiService) singletonCImpl.apiServiceProvider.get());

      case 22:
      return new WalletRepository((ApiService) singletonCImpl.apiServiceProvider.get());

      case 23:
      return new MarketRepository((ApiService) singletonCImpl.apiServiceProvider.get());

      case 24:
      return new AuthRepository((AuthApi) singletonCImpl.authApiProvider.get());

      case 25: {
        W_2 retrofit = (W_2) singletonCImpl.retrofitProvider.get();
        AuthApi authApi = AuthApiModule.INSTANCE.provideAuthApi(retrofit);
        B3.h_2.b(authApi);
        return authApi;
      }

      // An unknown id throws with the id as its message; every new binding needs its own case
      // here.
      default: throw new AssertionError(id);
    }
  }
}
