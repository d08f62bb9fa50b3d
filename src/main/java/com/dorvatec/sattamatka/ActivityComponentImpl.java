package com.dorvatec.sattamatka;

import bid.BidEntryViewModelKey;
import bid.BidFormViewModelKey;
import bid.BidPanelViewModelKey;
import bid.BidViewModelKey;
import app.bid.compose.FullSangamViewModelKey;
import app.bid.compose.SpMotorViewModelKey;

import common.ForceUpdateChecker;

import core.SessionStore;
import core.TokenManager;

import withdraw.WithdrawViewModelKey;

import loading.LoadingViewModelKey;

import starline.StarlineBetViewModelKey;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Per-activity component; its only state is the two parent components passed in.
 */
public final class ActivityComponentImpl extends ActivityComponentBase {
  public final SingletonCImpl singletonCImpl;

  public final ActivityRetainedCImpl activityRetainedCImpl;

  public ActivityComponentImpl(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final dagger.hilt.android.internal.lifecycle.d_2 a() {
    // Pairs the key set from c() with a new ViewModelCBuilder; each call builds both afresh.
    return new dagger.hilt.android.internal.lifecycle.d_2(
        c(),
        new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  @Override
  public final void injectMainActivity(MainActivity mainActivity) {
    // clientFactoryProvider is wired to SwitchingProvider id 0, which builds ForceUpdateChecker;
    // this cast depends on that id.
    mainActivity.forceUpdateChecker = (ForceUpdateChecker) singletonCImpl.clientFactoryProvider.get();
    // Ids 1 and 2 build SessionStore and TokenManager; changing those cases breaks these casts.
    mainActivity.sessionStore = (SessionStore) singletonCImpl.sessionStoreProvider.get();
    mainActivity.tokenManager = (TokenManager) singletonCImpl.tokenManagerProvider.get();
  }

  @Override
  public final Set c() {
    // Keys of the view models that can be created for this activity.
    B3.l_2 keys = new B3.l_2(0);
    // Each key is fetched, passed to B3.h_2.b, then added; new keys follow the same three steps.
    String contactKey = contact.ContactViewModelKey.key();
    B3.h_2.b(contactKey);
    keys.i(contactKey);
    String bidHistoryKey = bids.BidHistoryViewModelKey.key();
    B3.h_2.b(bidHistoryKey);
    keys.i(bidHistoryKey);
    String bidKey = BidViewModelKey.key();
    B3.h_2.b(bidKey);
    keys.i(bidKey);
    String contactFormKey = contact.ContactFormViewModelKey.key();
    B3.h_2.b(contactFormKey);
    keys.i(contactFormKey);
    String accountKey = account.AccountViewModelKey.key();
    B3.h_2.b(accountKey);
    keys.i(accountKey);
    String dashboardKey = dashboard.DashboardViewModelKey.key();
    B3.h_2.b(dashboardKey);
    keys.i(dashboardKey);
    String bidEntryKey = BidEntryViewModelKey.key();
    B3.h_2.b(bidEntryKey);
    keys.i(bidEntryKey);
    String fullSangamKey = FullSangamViewModelKey.key();
    B3.h_2.b(fullSangamKey);
    keys.i(fullSangamKey);
    String withdrawKey = WithdrawViewModelKey.key();
    B3.h_2.b(withdrawKey);
    keys.i(withdrawKey);
    String marketKey = market.MarketViewModelKey.key();
    B3.h_2.b(marketKey);
    keys.i(marketKey);
    String historyKey = history.HistoryViewModelKey.key();
    B3.h_2.b(historyKey);
    keys.i(historyKey);
    String bidFormKey = BidFormViewModelKey.key();
    B3.h_2.b(bidFormKey);
    keys.i(bidFormKey);
    String gameKey = game.GameViewModelKey.key();
    B3.h_2.b(gameKey);
    keys.i(gameKey);
    String loadingKey = LoadingViewModelKey.key();
    B3.h_2.b(loadingKey);
    keys.i(loadingKey);
    String bidPanelKey = BidPanelViewModelKey.key();
    B3.h_2.b(bidPanelKey);
    keys.i(bidPanelKey);
    String resultKey = result.ResultViewModelKey.key();
    B3.h_2.b(resultKey);
    keys.i(resultKey);
    String settingsKey = settings.SettingsViewModelKey.key();
    B3.h_2.b(settingsKey);
    keys.i(settingsKey);
    String profileKey = profile.ProfileViewModelKey.key();
    B3.h_2.b(profileKey);
    keys.i(profileKey);
    String loginKey = login.LoginViewModelKey.key();
    B3.h_2.b(loginKey);
    keys.i(loginKey);
    String referralKey = referral.ReferralViewModelKey.key();
    B3.h_2.b(referralKey);
    keys.i(referralKey);
    String spMotorKey = SpMotorViewModelKey.key();
    B3.h_2.b(spMotorKey);
    keys.i(spMotorKey);
    String starlineBetKey = StarlineBetViewModelKey.key();
    B3.h_2.b(starlineBetKey);
    keys.i(starlineBetKey);
    String statementKey = statement.StatementViewModelKey.key();
    B3.h_2.b(statementKey);
    keys.i(statementKey);
    String marketDetailKey = market.MarketDetailViewModelKey.key();
    B3.h_2.b(marketDetailKey);
    keys.i(marketDetailKey);
    String walletSyncKey = wallet.WalletSyncViewModelKey.key();
    B3.h_2.b(walletSyncKey);
    keys.i(walletSyncKey);
    String walletKey = wallet.WalletViewModelKey.key();
    B3.h_2.b(walletKey);
    keys.i(walletKey);
    String noticeKey = notice.NoticeViewModelKey.key();
    B3.h_2.b(noticeKey);
    keys.i(noticeKey);
    // The cast relies on keys.b being an ArrayList.
    ArrayList list = (ArrayList) keys.b;
    // No keys gives emptySet, one gives a singleton, more give an unmodifiable HashSet copy where
    // duplicate keys collapse to one.
    return list.isEmpty() ? Collections.emptySet()
        : list.size() == 1 ? Collections.singleton(list.get(0)) : Collections.unmodifiableSet(new HashSet<>(list));
  }

  @Override
  public final ViewModelCBuilder d() {
    return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }

}
