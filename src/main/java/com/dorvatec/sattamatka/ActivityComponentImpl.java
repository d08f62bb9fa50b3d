/*
 * Activity component for MainActivity: it fills the activity's fields from the singleton
 * component's cached providers and supplies the view model side of Hilt, namely the set of view
 * model keys and builders for view model components. It keeps the singleton and activity-retained
 * components it was built with and passes both to every ViewModelCBuilder it makes, so view models
 * share the app-wide objects. Requests for fragment or view builders throw.
 */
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

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.internal.Preconditions;
import dagger.internal.SetBuilder;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class ActivityComponentImpl extends ActivityComponentBase {
  /**
   * Source of the cached providers read by injectMainActivity, also handed to each
   * ViewModelCBuilder.
   */
  public final SingletonCImpl singletonCImpl;

  /**
   * Activity-retained component this activity component belongs to; it is passed on unchanged to
   * view model builders.
   */
  public final ActivityRetainedCImpl activityRetainedCImpl;

  public ActivityComponentImpl(SingletonCImpl singletonCImpl,
      ActivityRetainedCImpl activityRetainedCImpl) {
    this.singletonCImpl = singletonCImpl;
    this.activityRetainedCImpl = activityRetainedCImpl;
  }

  @Override
  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Pairs the key set from getViewModelKeys() with a new ViewModelCBuilder; each call builds both afresh.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(
        getViewModelKeys(),
        new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl));
  }

  /**
   * Fields are set one after another; if building an earlier object fails, the later fields stay
   * unset.
   */
  @Override
  public final void injectMainActivity(MainActivity mainActivity) {
    // forceUpdateCheckerProvider is wired to SwitchingProvider id 0, which builds ForceUpdateChecker;
    // this cast depends on that id.
    mainActivity.forceUpdateChecker = (ForceUpdateChecker) singletonCImpl.forceUpdateCheckerProvider.get();
    // SessionStore comes from id 1 and is the same cached instance the session and token
    // interceptors receive.
    mainActivity.sessionStore = (SessionStore) singletonCImpl.sessionStoreProvider.get();
    // TokenManager comes from id 2 and is also the one the token interceptor reads, so
    // MainActivity and network calls share it.
    mainActivity.tokenManager = (TokenManager) singletonCImpl.tokenManagerProvider.get();
  }

  /**
   * Builds a new set on every call; with the 27 keys below the result holds 27 strings, or fewer
   * if two key methods return the same text, since a set keeps each value once.
   */
  @Override
  public final Set getViewModelKeys() {
    // Keys of the view models that can be created for this activity.
    SetBuilder<String> keys = SetBuilder.newSetBuilder(0);
    // Each key is fetched, passed to Preconditions.checkNotNullFromProvides, then added; new keys follow the same three steps.
    String contactKey = contact.ContactViewModelKey.key();
    // Throws NullPointerException here if a key method returns null, so the set never holds null.
    Preconditions.checkNotNullFromProvides(contactKey);
    keys.add(contactKey);
    // This key and a few others come from methods with other names (viewModelClassName,
    // viewModelKey, provide, getClassName), yet each yields one String handled the same way.
    String bidHistoryKey = app.ui.bids.BidHistoryViewModelKeys.viewModelClassName();
    Preconditions.checkNotNullFromProvides(bidHistoryKey);
    keys.add(bidHistoryKey);
    String bidKey = BidViewModelKey.key();
    Preconditions.checkNotNullFromProvides(bidKey);
    keys.add(bidKey);
    String contactFormKey = contact.ContactFormViewModelKey.key();
    Preconditions.checkNotNullFromProvides(contactFormKey);
    keys.add(contactFormKey);
    String accountKey = account.AccountViewModelKey.key();
    Preconditions.checkNotNullFromProvides(accountKey);
    keys.add(accountKey);
    String dashboardKey = dashboard.DashboardViewModelKey.key();
    Preconditions.checkNotNullFromProvides(dashboardKey);
    keys.add(dashboardKey);
    String bidEntryKey = BidEntryViewModelKey.key();
    Preconditions.checkNotNullFromProvides(bidEntryKey);
    keys.add(bidEntryKey);
    String fullSangamKey = FullSangamViewModelKey.viewModelKey();
    Preconditions.checkNotNullFromProvides(fullSangamKey);
    keys.add(fullSangamKey);
    String withdrawKey = WithdrawViewModelKey.key();
    Preconditions.checkNotNullFromProvides(withdrawKey);
    keys.add(withdrawKey);
    String marketKey = market.MarketViewModelKey.key();
    Preconditions.checkNotNullFromProvides(marketKey);
    keys.add(marketKey);
    String historyKey = history.HistoryViewModelKey.key();
    Preconditions.checkNotNullFromProvides(historyKey);
    keys.add(historyKey);
    String bidFormKey = BidFormViewModelKey.key();
    Preconditions.checkNotNullFromProvides(bidFormKey);
    keys.add(bidFormKey);
    String gameKey = game.GameViewModelKey.key();
    Preconditions.checkNotNullFromProvides(gameKey);
    keys.add(gameKey);
    String loadingKey = LoadingViewModelKey.key();
    Preconditions.checkNotNullFromProvides(loadingKey);
    keys.add(loadingKey);
    String bidPanelKey = BidPanelViewModelKey.key();
    Preconditions.checkNotNullFromProvides(bidPanelKey);
    keys.add(bidPanelKey);
    String resultKey = result.ResultViewModelKey.key();
    Preconditions.checkNotNullFromProvides(resultKey);
    keys.add(resultKey);
    String settingsKey = settings.SettingsViewModelKey.key();
    Preconditions.checkNotNullFromProvides(settingsKey);
    keys.add(settingsKey);
    String profileKey = profile.ProfileViewModelKey.key();
    Preconditions.checkNotNullFromProvides(profileKey);
    keys.add(profileKey);
    String loginKey = login.LoginViewModelKey.key();
    Preconditions.checkNotNullFromProvides(loginKey);
    keys.add(loginKey);
    String referralKey = referral.ReferralViewModelKey.key();
    Preconditions.checkNotNullFromProvides(referralKey);
    keys.add(referralKey);
    String spMotorKey = SpMotorViewModelKey.provide();
    Preconditions.checkNotNullFromProvides(spMotorKey);
    keys.add(spMotorKey);
    String starlineBetKey = StarlineBetViewModelKey.key();
    Preconditions.checkNotNullFromProvides(starlineBetKey);
    keys.add(starlineBetKey);
    String statementKey = statement.StatementViewModelKey.key();
    Preconditions.checkNotNullFromProvides(statementKey);
    keys.add(statementKey);
    String marketDetailKey = market.MarketDetailViewModelKey.key();
    Preconditions.checkNotNullFromProvides(marketDetailKey);
    keys.add(marketDetailKey);
    String walletSyncKey = app.wallet.viewmodel.WalletSyncViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(walletSyncKey);
    keys.add(walletSyncKey);
    String walletKey = app.wallet.viewmodel.WalletViewModelName.getClassName();
    Preconditions.checkNotNullFromProvides(walletKey);
    keys.add(walletKey);
    String noticeKey = notice.NoticeViewModelKey.key();
    Preconditions.checkNotNullFromProvides(noticeKey);
    keys.add(noticeKey);
    // The order of the adds above has no effect on the result, since it is a set.
    return keys.build();
  }

  /**
   * Returns a new builder per call, separate from the one inside getHiltInternalFactoryFactory();
   * each needs its own SavedStateHandle and ViewModelLifecycle before build().
   */
  @Override
  public final ViewModelCBuilder getViewModelComponentBuilder() {
    return new ViewModelCBuilder(singletonCImpl, activityRetainedCImpl);
  }

  // The app has no Hilt fragments or views.
  @Override
  public final dagger.hilt.android.internal.builders.FragmentComponentBuilder fragmentComponentBuilder() {
    // Any caller asking this component for a fragment component gets UnsupportedOperationException
    // at run time.
    throw new UnsupportedOperationException();
  }

  @Override
  public final dagger.hilt.android.internal.builders.ViewComponentBuilder viewComponentBuilder() {
    // The same holds for view components: this call always throws.
    throw new UnsupportedOperationException();
  }

}
