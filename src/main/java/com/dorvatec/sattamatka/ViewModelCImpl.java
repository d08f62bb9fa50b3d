/*
 * Answers Hilt's view model lookup. getHiltViewModelMap pairs each view model's class name with a
 * ViewModelProvider that carries a number, and that provider's get() switches on the number to
 * construct the view model. The arguments come from SingletonCImpl's provider fields, except
 * NoticeRepository, ReferralRepository, FundsRepository and PaymentRepository, which are
 * constructed on the spot for each view model. The numbers in the map and the cases in the switch
 * must agree: a number without a case falls to the default and throws.
 */
package com.dorvatec.sattamatka;

import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModel;

import api.ApiService;

import authentication.AuthRepository;

import balance.BalanceUpdater;

import com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel;
import com.dorvatec.sattamatka.ui.screens.bid.BidViewModel;
import com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel;
import com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel;
import com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel;
import com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel;
import com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel;
import com.dorvatec.sattamatka.ui.screens.home.HomeViewModel;
import com.dorvatec.sattamatka.ui.screens.info.GameRateViewModel;
import com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel;
import com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel;
import com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel;
import com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel;
import com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel;
import com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel;
import com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel;
import com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel;
import com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel;
import referraldata.ReferralRepository;
import com.dorvatec.sattamatka.ui.screens.support.SupportViewModel;
import com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel;
import com.dorvatec.sattamatka.ui.wallet.WalletViewModel;

import core.PreferenceStore;
import core.SessionStore;
import core.TokenManager;

import fcm.FcmTokenHandler;

import repository.JackpotRepository;
import repository.MarketRepository;
import repository.NoticeRepository;
import repository.SettingsRepository;
import repository.UserRepository;

import starlinedata.StarlineRepository;

import transactions.BidRepository;
import transactions.FundsRepository;
import transactions.PaymentRepository;
import transactions.WalletRepository;
import transactions.WithdrawTimingRepository;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

/**
 * Per-view-model component; its map holds one provider per view model class name, and each provider
 * builds a new view model from the singletons on every get().
 */
public final class ViewModelCImpl extends LifecycleComponentBase {
  /**
   * Source of every dependency that get() hands out; each case reads its provider fields at the
   * moment the view model is built.
   */
  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  /**
   * Given by Hilt for the view model being created; of the 25 cases, only ChartViewModel (case 1)
   * receives it.
   */
  public final SavedStateHandle savedStateHandle;

  /**
   * Only stores the three parts; nothing is built until a ViewModelProvider's get() runs.
   */
  public ViewModelCImpl(SingletonCImpl singletonCImpl, ActivityRetainedCImpl activityRetainedCImpl,
      SavedStateHandle savedStateHandle) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
    this.savedStateHandle = savedStateHandle;
  }

  /**
   * Hilt's view model factory looks a view model up by its class name in this map, so a class that
   * is not a key here is not built by this component.
   */
  @Override
  public final Map<String, Provider<ViewModel>> getHiltViewModelMap() {
    // The capacity of 25 matches the 25 put calls, and ids 0 to 24 each appear once. For example,
    // the key ending in chart.ChartViewModel maps to id 1, so that provider's get() builds a
    // ChartViewModel from ApiService and savedStateHandle. A new map with new providers is built
    // on every call.
    return dagger.internal.MapBuilder.<String, Provider<ViewModel>>newMapBuilder(25)
        .put("com.dorvatec.sattamatka.ui.screens.bids.BidHistoryViewModel", new ViewModelProvider(this, 0))
        .put("com.dorvatec.sattamatka.ui.screens.chart.ChartViewModel", new ViewModelProvider(this, 1))
        .put("com.dorvatec.sattamatka.ui.screens.dashboard.DashboardViewModel", new ViewModelProvider(this, 2))
        .put("com.dorvatec.sattamatka.ui.screens.gametype.GameTypeViewModel", new ViewModelProvider(this, 3))
        .put("com.dorvatec.sattamatka.ui.screens.home.HomeViewModel", new ViewModelProvider(this, 4))
        .put("com.dorvatec.sattamatka.ui.screens.info.GameRateViewModel", new ViewModelProvider(this, 5))
        .put("com.dorvatec.sattamatka.ui.screens.info.TimeTableViewModel", new ViewModelProvider(this, 6))
        .put("com.dorvatec.sattamatka.ui.screens.lang.LanguageViewModel", new ViewModelProvider(this, 7))
        .put("com.dorvatec.sattamatka.ui.screens.notify.NotificationViewModel", new ViewModelProvider(this, 8))
        .put("com.dorvatec.sattamatka.ui.screens.passbook.PassbookViewModel", new ViewModelProvider(this, 9))
        .put("com.dorvatec.sattamatka.ui.screens.support.SupportViewModel", new ViewModelProvider(this, 10))
        .put("com.dorvatec.sattamatka.ui.wallet.WalletViewModel", new ViewModelProvider(this, 11))
        .put("com.dorvatec.sattamatka.ui.wallet.WalletSyncViewModel", new ViewModelProvider(this, 12))
        .put("com.dorvatec.sattamatka.ui.screens.notice.NoticeViewModel", new ViewModelProvider(this, 13))
        .put("com.dorvatec.sattamatka.ui.screens.auth.AuthViewModel", new ViewModelProvider(this, 14))
        .put("com.dorvatec.sattamatka.ui.screens.bid.DpMotorViewModel", new ViewModelProvider(this, 15))
        .put("com.dorvatec.sattamatka.ui.screens.bid.SpMotorViewModel", new ViewModelProvider(this, 16))
        .put("com.dorvatec.sattamatka.ui.screens.bid.HalfSangamViewModel", new ViewModelProvider(this, 17))
        .put("com.dorvatec.sattamatka.ui.screens.bid.FullSangamViewModel", new ViewModelProvider(this, 18))
        .put("com.dorvatec.sattamatka.ui.screens.starline.StarlineViewModel", new ViewModelProvider(this, 19))
        .put("com.dorvatec.sattamatka.ui.screens.jackpot.JackpotViewModel", new ViewModelProvider(this, 20))
        .put("com.dorvatec.sattamatka.ui.screens.referral.ReferralViewModel", new ViewModelProvider(this, 21))
        .put("com.dorvatec.sattamatka.ui.screens.wins.WinHistoryViewModel", new ViewModelProvider(this, 22))
        .put("com.dorvatec.sattamatka.ui.screens.bid.BidViewModel", new ViewModelProvider(this, 23))
        .put("com.dorvatec.sattamatka.ui.screens.funds.FundsViewModel", new ViewModelProvider(this, 24))
        .build();
  }

  /**
   * No view model here is built with assisted injection, so the assisted map stays empty.
   */
  @Override
  public final Map<String, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }

  /**
   * One class serves every view model binding; id selects what get() builds.
   */
  public static final class ViewModelProvider implements dagger.internal.Provider<ViewModel> {
    /**
     * The component whose singletonCImpl and savedStateHandle get() reads.
     */
    public final ViewModelCImpl viewModelCImpl;

    /**
     * Chooses the switch case in get(); it equals the number paired with the class name in
     * getHiltViewModelMap, from 0 to 24.
     */
    public final int id;

    public ViewModelProvider(ViewModelCImpl viewModelCImpl, int id) {
      this.viewModelCImpl = viewModelCImpl;
      this.id = id;
    }

    /**
     * Every call constructs a new view model and calls the needed providers again; keeping one
     * instance across configuration changes is up to the ViewModelStore that asks for it.
     */
    @Override
    public final ViewModel get() {
      SingletonCImpl singletonCImpl = viewModelCImpl.singletonCImpl;
      // Each cast narrows a provider's result to the constructor's parameter type; a provider that
      // returned another type would throw ClassCastException here.
      switch (id) {
        case 0:
        return new BidHistoryViewModel((BidRepository) singletonCImpl.bidRepositoryProvider.get());

        case 1:
        // The only case that passes this component's savedStateHandle.
        return new ChartViewModel((ApiService) singletonCImpl.apiServiceProvider.get(), viewModelCImpl.savedStateHandle);

        case 2:
        // BalanceUpdater is annotated @Singleton, so every view model given it shares one wallet
        // state: Dashboard, Home, Wallet, WalletSync, DpMotor, SpMotor, Starline, Jackpot, Bid and
        // Funds, which is ten of the 25 cases. A balance that one of them pushes is seen by the
        // rest through walletState.
        return new DashboardViewModel((TokenManager) singletonCImpl.tokenManagerProvider.get(), (FcmTokenHandler) singletonCImpl.fcmTokenHandlerProvider.get(), (ApiService) singletonCImpl.apiServiceProvider.get(), (BalanceUpdater) singletonCImpl.balanceUpdaterProvider.get(), (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get());

        case 3:
        // GameType, GameRate and TimeTable (cases 5 and 6) and WinHistory (case 22) take only
        // ApiService.
        return new GameTypeViewModel((ApiService) singletonCImpl.apiServiceProvider.get());

        case 4:
        return new HomeViewModel((MarketRepository) singletonCImpl.marketRepositoryProvider.get(), (UserRepository) singletonCImpl.userRepositoryProvider.get(), (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get(), (BalanceUpdater) singletonCImpl.balanceUpdaterProvider.get(), (PreferenceStore) singletonCImpl.preferenceStoreProvider.get());

        case 5:
        return new GameRateViewModel((ApiService) singletonCImpl.apiServiceProvider.get());

        case 6:
        return new TimeTableViewModel((ApiService) singletonCImpl.apiServiceProvider.get());

        case 7:
        return new LanguageViewModel((PreferenceStore) singletonCImpl.preferenceStoreProvider.get());

        case 8:
        return new NotificationViewModel((PreferenceStore) singletonCImpl.preferenceStoreProvider.get(), (FcmTokenHandler) singletonCImpl.fcmTokenHandlerProvider.get(), (SessionStore) singletonCImpl.sessionStoreProvider.get());

        case 9:
        return new PassbookViewModel((WalletRepository) singletonCImpl.walletRepositoryProvider.get());

        case 10:
        return new SupportViewModel((SettingsRepository) singletonCImpl.settingsRepositoryProvider.get());

        case 11:
        return new WalletViewModel((WalletRepository) singletonCImpl.walletRepositoryProvider.get(), (BalanceUpdater) singletonCImpl.balanceUpdaterProvider.get());

        case 12:
        return new WalletSyncViewModel((WalletRepository) singletonCImpl.walletRepositoryProvider.get(), (BalanceUpdater) singletonCImpl.balanceUpdaterProvider.get());

        // NoticeRepository is unscoped: each notice board gets its own.
        case 13:
        return new NoticeViewModel(new NoticeRepository((ApiService) singletonCImpl.apiServiceProvider.get()));

        case 14:
        // AuthViewModel gets SessionStore beside AuthRepository, because the tokens in login and
        // sign-up responses have to be stored by a caller above the repository.
        return new AuthViewModel((AuthRepository) singletonCImpl.authRepositoryProvider.get(), (SessionStore) singletonCImpl.sessionStoreProvider.get(), (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get());

        case 15:
        // DpMotor and SpMotor (case 16) take the same three dependencies, BidRepository,
        // BalanceUpdater and MarketRepository, in that order.
        return new DpMotorViewModel((BidRepository) singletonCImpl.bidRepositoryProvider.get(), (BalanceUpdater) singletonCImpl.balanceUpdaterProvider.get(), (MarketRepository) singletonCImpl.marketRepositoryProvider.get());

        case 16:
        return new SpMotorViewModel((BidRepository) singletonCImpl.bidRepositoryProvider.get(), (BalanceUpdater) singletonCImpl.balanceUpdaterProvider.get(), (MarketRepository) singletonCImpl.marketRepositoryProvider.get());

        case 17:
        // The half and full sangam view models (case 18) take BidRepository alone.
        return new HalfSangamViewModel((BidRepository) singletonCImpl.bidRepositoryProvider.get());

        case 18:
        return new FullSangamViewModel((BidRepository) singletonCImpl.bidRepositoryProvider.get());
        case 19:
        return new StarlineViewModel((StarlineRepository) singletonCImpl.starlineRepositoryProvider.get(), (BalanceUpdater) singletonCImpl.balanceUpdaterProvider.get());

        case 20:
        return new JackpotViewModel((JackpotRepository) singletonCImpl.jackpotRepositoryProvider.get(), (WalletRepository) singletonCImpl.walletRepositoryProvider.get(), (BalanceUpdater) singletonCImpl.balanceUpdaterProvider.get());
        // ReferralRepository is unscoped: each refer & earn screen gets its own.
        case 21:
        return new ReferralViewModel(new ReferralRepository((ApiService) singletonCImpl.apiServiceProvider.get()));

        case 22:
        return new WinHistoryViewModel((ApiService) singletonCImpl.apiServiceProvider.get());
        case 23:
        return new BidViewModel((BidRepository) singletonCImpl.bidRepositoryProvider.get(), (MarketRepository) singletonCImpl.marketRepositoryProvider.get(), (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get(), (WalletRepository) singletonCImpl.walletRepositoryProvider.get(), (BalanceUpdater) singletonCImpl.balanceUpdaterProvider.get());

        case 24:
        // withdrawTimingRepositoryProvider.get() is called twice, once for the new FundsRepository
        // and once for the view model itself; whether both calls return the same object depends on
        // that provider's scope. apiServiceProvider.get() is likewise called once for each of the
        // two repositories built here.
        return new FundsViewModel(new FundsRepository((ApiService) singletonCImpl.apiServiceProvider.get(), (WithdrawTimingRepository) singletonCImpl.withdrawTimingRepositoryProvider.get()), new PaymentRepository((ApiService) singletonCImpl.apiServiceProvider.get()), (WithdrawTimingRepository) singletonCImpl.withdrawTimingRepositoryProvider.get(), (BalanceUpdater) singletonCImpl.balanceUpdaterProvider.get(), (WalletRepository) singletonCImpl.walletRepositoryProvider.get(), (SettingsRepository) singletonCImpl.settingsRepositoryProvider.get());

        // Reached only by a number with no case, for example a ViewModelProvider made with 25; the
        // AssertionError carries that number.
        default: throw new AssertionError(id);
      }
    }
  }
}
