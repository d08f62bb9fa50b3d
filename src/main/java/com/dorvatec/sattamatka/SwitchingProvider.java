/*
 * Builds the app-wide objects for SingletonCImpl: each instance carries a numeric id, and get()
 * runs the recipe for that id, creating a new object on every call. Recipes get their inputs
 * through the singleton's cached provider fields rather than building them directly, so objects
 * such as ApiService, Retrofit and SessionStore are shared by every consumer. Some recipes call
 * constructors and others call NetworkModule, DatabaseModule or AuthApiModule and reject a null
 * result. Any id without a case throws AssertionError.
 */
package com.dorvatec.sattamatka;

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

import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.internal.Preconditions;
import dagger.internal.Provider;

import dao.AppDao;

import database.DatabaseModule;

import fcm.FcmTokenHandler;

import kotlinx.serialization.json.Json;

import network.AuthApiModule;
import network.NetworkModule;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.logging.HttpLoggingInterceptor;

import repository.GameRepository;
import repository.JackpotRepository;
import repository.MarketRepository;
import repository.SettingsRepository;
import repository.UserRepository;

import retrofit2.Retrofit;

import starlinedata.StarlineRepository;

import transactions.BidRepository;
import transactions.WalletRepository;
import transactions.WithdrawTimingRepository;

import util.BidHelper;

public final class SwitchingProvider implements Provider {
  public final SingletonCImpl singletonCImpl;

  /**
   * Set by SingletonCImpl for each field; ids 0 to 25, 34 and 35 have recipes, and a given id
   * always yields the same kind of object.
   */
  public final int id;

  public SwitchingProvider(SingletonCImpl singletonCImpl, int id) {
    this.singletonCImpl = singletonCImpl;
    this.id = id;
  }

  /**
   * Nothing is cached here: each call builds anew, and the one-instance rule comes only from the
   * DoubleCheck wrapper that SingletonCImpl puts around every SwitchingProvider.
   */
  @Override
  public final Object get() {
    switch (id) {
      case 0:
      // Context comes from ApplicationContextModule on each call; ids 1, 12, 13 and 15 read it the
      // same way.
      return new ForceUpdateChecker(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

      case 1:
      return new SessionStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

      case 2:
      // Ids 2, 16 and 17 need no inputs and use plain constructors.
      return new TokenManager();

      case 3:
      // First use pulls ApiService (id 4), which in turn builds Retrofit, the client and its
      // interceptors if they are not cached yet.
      return new UserRepository((ApiService) singletonCImpl.apiServiceProvider.get());

      case 4: {
        Retrofit retrofit = (Retrofit) singletonCImpl.retrofitProvider.get();
        ApiService apiService = NetworkModule.INSTANCE.provideApiService(retrofit);
        // Throws NullPointerException if the module returns null, so DoubleCheck never caches a
        // null; every module-backed case below checks the same way.
        Preconditions.checkNotNullFromProvides(apiService);
        return apiService;
      }

      case 5: {
        // Retrofit uses the same cached JSON config (id 10) as the token interceptor, so both work
        // with one Json instance.
        OkHttpClient networkClient = (OkHttpClient) singletonCImpl.networkClientProvider.get();
        Json jsonConfig = (Json) singletonCImpl.jsonConfigProvider.get();
        Retrofit retrofit = NetworkModule.INSTANCE.provideRetrofit(networkClient, jsonConfig);
        Preconditions.checkNotNullFromProvides(retrofit);
        return retrofit;
      }

      case 6: {
        // The casts rely on ids 7, 8 and 9 yielding an Interceptor and id 11 yielding an
        // HttpLoggingInterceptor; the arguments follow provideNetworkClient's parameter order.
        Interceptor acceptJsonInterceptor = (Interceptor) singletonCImpl.acceptJsonInterceptorProvider.get();
        Interceptor sessionInterceptor = (Interceptor) singletonCImpl.sessionInterceptorProvider.get();
        Interceptor tokenInterceptor = (Interceptor) singletonCImpl.tokenInterceptorProvider.get();
        HttpLoggingInterceptor loggingInterceptor = (HttpLoggingInterceptor) singletonCImpl.loggingInterceptorProvider.get();
        // The client needs interceptors 7, 8, 9 and 11; token interceptor 9 in turn needs
        // SessionStore (1), TokenManager (2) and JSON config (10).
        OkHttpClient networkClient = NetworkModule.INSTANCE.provideNetworkClient(acceptJsonInterceptor, sessionInterceptor, tokenInterceptor, loggingInterceptor);
        Preconditions.checkNotNullFromProvides(networkClient);
        return networkClient;
      }

      case 7: {
        Interceptor acceptJsonInterceptor = NetworkModule.INSTANCE.provideAcceptJsonInterceptor();
        Preconditions.checkNotNullFromProvides(acceptJsonInterceptor);
        return acceptJsonInterceptor;
      }

      case 8: {
        // Ids 8 and 9 read the cached SessionStore, the same instance MainActivity receives.
        SessionStore sessionStore = (SessionStore) singletonCImpl.sessionStoreProvider.get();
        Interceptor sessionInterceptor = NetworkModule.INSTANCE.provideSessionInterceptor(sessionStore);
        Preconditions.checkNotNullFromProvides(sessionInterceptor);
        return sessionInterceptor;
      }

      case 9: {
        SessionStore sessionStore = (SessionStore) singletonCImpl.sessionStoreProvider.get();
        TokenManager tokenManager = (TokenManager) singletonCImpl.tokenManagerProvider.get();
        Json jsonConfig = (Json) singletonCImpl.jsonConfigProvider.get();
        Interceptor tokenInterceptor = NetworkModule.INSTANCE.provideTokenInterceptor(sessionStore, tokenManager, jsonConfig);
        Preconditions.checkNotNullFromProvides(tokenInterceptor);
        return tokenInterceptor;
      }

      case 10: {
        Json jsonConfig = NetworkModule.INSTANCE.provideJsonConfig();
        Preconditions.checkNotNullFromProvides(jsonConfig);
        return jsonConfig;
      }

      case 11: {
        HttpLoggingInterceptor loggingInterceptor = NetworkModule.INSTANCE.provideLoggingInterceptor();
        Preconditions.checkNotNullFromProvides(loggingInterceptor);
        return loggingInterceptor;
      }

      case 12:
      // Needs PreferenceStore (13) and ApiService (4), so the first FcmTokenHandler request also
      // builds the whole network chain.
      return new FcmTokenHandler(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule), (PreferenceStore) singletonCImpl.preferenceStoreProvider.get(), (ApiService) singletonCImpl.apiServiceProvider.get());

      case 13:
      return new PreferenceStore(ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule));

      case 14: {
        // The database sits behind a cached provider, so the dao and every other user share one
        // AppDatabase.
        AppDatabase database = (AppDatabase) singletonCImpl.databaseProvider.get();
        AppDao dao = DatabaseModule.INSTANCE.provideDao(database);
        Preconditions.checkNotNullFromProvides(dao);
        return dao;
      }

      case 15: {
        Context context = ApplicationContextModule_ProvideContextFactory.provideContext(singletonCImpl.applicationContextModule);
        AppDatabase database = DatabaseModule.INSTANCE.provideDatabase(context);
        Preconditions.checkNotNullFromProvides(database);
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
      // Trace on first use: 23 asks for ApiService (4 → 5 → 6 → 7, 8, 9, 10, 11) and AppDao (14 →
      // 15), building each once; a second market repository request reuses all of them.
      return new MarketRepository((ApiService) singletonCImpl.apiServiceProvider.get(), (AppDao) singletonCImpl.daoProvider.get());

      case 24:
      // Uses AuthApi (25) rather than ApiService, though both come from the one cached Retrofit.
      return new AuthRepository((AuthApi) singletonCImpl.authApiProvider.get());

      case 25: {
        Retrofit retrofit = (Retrofit) singletonCImpl.retrofitProvider.get();
        AuthApi authApi = AuthApiModule.INSTANCE.provideAuthApi(retrofit);
        Preconditions.checkNotNullFromProvides(authApi);
        return authApi;
      }

      case 34:
      return new StarlineRepository((ApiService) singletonCImpl.apiServiceProvider.get());

      case 35:
      return new JackpotRepository((ApiService) singletonCImpl.apiServiceProvider.get());

      // Reached for ids 26 to 33 or any other id without a case; the error carries the id.
      default: throw new AssertionError(id);
    }
  }
}
