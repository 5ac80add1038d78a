/*
 * Sets the injectable fields of a PlayerActivity from six providers. injectMembers fills the
 * Authenticator field declared in the base class first, using BaseMvvmActivityMembersInjector. It
 * then fills the five fields of PlayerActivity itself. Each static inject method assigns one field
 * directly, so callers can also use these methods one by one.
 */
package com.elverel.aknkaksd.presentation.ui.room.player.player;

import app.http.interceptor.Authenticator;
import analytics.Analytics;
import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.presentation.common.BaseMvvmActivityMembersInjector;
import com.elverel.aknkaksd.presentation.ui.room.publicmessage.MsgUtils;
import com.elverel.aknkaksd.util.FanClubDialogs;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import dagger.MembersInjector;

@DaggerGenerated
@QualifierMetadata
public final class PlayerActivity_MembersInjector implements MembersInjector<PlayerActivity> {
  /**
   * The provider names differ from the fields they fill: appConfigProvider supplies the
   * Authenticator, sourceRepositoryProvider the SourceFactory, and fanClubUtilProvider the
   * FanClubDialogs.
   */
  private final javax.inject.Provider<Authenticator> appConfigProvider;

  private final javax.inject.Provider<SourceFactory> sourceRepositoryProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<LocalDataManager> localDataManagerProvider;

  private final javax.inject.Provider<FanClubDialogs> fanClubUtilProvider;

  private final javax.inject.Provider<MsgUtils> msgUtilsProvider;

  /**
   * Stores the providers without calling them; get runs only when injectMembers runs.
   */
  public PlayerActivity_MembersInjector(javax.inject.Provider<Authenticator> appConfigProvider,
      javax.inject.Provider<SourceFactory> sourceRepositoryProvider, javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<LocalDataManager> localDataManagerProvider, javax.inject.Provider<FanClubDialogs> fanClubUtilProvider,
      javax.inject.Provider<MsgUtils> msgUtilsProvider) {
    this.appConfigProvider = appConfigProvider;
    this.sourceRepositoryProvider = sourceRepositoryProvider;
    this.analyticsProvider = analyticsProvider;
    this.localDataManagerProvider = localDataManagerProvider;
    this.fanClubUtilProvider = fanClubUtilProvider;
    this.msgUtilsProvider = msgUtilsProvider;
  }

  /**
   * Builds a new injector on every call and shares no state between the injectors.
   */
  public static MembersInjector<PlayerActivity> create(javax.inject.Provider<Authenticator> appConfigProvider,
      javax.inject.Provider<SourceFactory> sourceRepositoryProvider, javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<LocalDataManager> localDataManagerProvider, javax.inject.Provider<FanClubDialogs> fanClubUtilProvider,
      javax.inject.Provider<MsgUtils> msgUtilsProvider) {
    return new PlayerActivity_MembersInjector(appConfigProvider, sourceRepositoryProvider, analyticsProvider, localDataManagerProvider, fanClubUtilProvider, msgUtilsProvider);
  }

  /**
   * Calls get once on each provider per call. Base-class fields are set before subclass fields,
   * and every field is overwritten if an instance is injected again.
   */
  @Override
  public void injectMembers(PlayerActivity instance) {
    BaseMvvmActivityMembersInjector.injectAuthenticator(instance, appConfigProvider.get());
    injectSourceFactory(instance, sourceRepositoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectLocalDataManager(instance, localDataManagerProvider.get());
    injectFanClubUtil(instance, fanClubUtilProvider.get());
    injectMsgUtils(instance, msgUtilsProvider.get());
  }

  /**
   * Assigns the field directly, so it must be visible from this package. The annotation records
   * which field the method writes.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity.analytics")
  public static void injectAnalytics(PlayerActivity instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  /**
   * Writes the fanClubUtil field of PlayerActivity.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity.fanClubUtil")
  public static void injectFanClubUtil(PlayerActivity instance, FanClubDialogs fanClubUtil) {
    instance.fanClubUtil = fanClubUtil;
  }

  /**
   * Writes the localDataManager field of PlayerActivity.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity.localDataManager")
  public static void injectLocalDataManager(PlayerActivity instance,
      LocalDataManager localDataManager) {
    instance.localDataManager = localDataManager;
  }

  /**
   * Writes the msgUtils field of PlayerActivity.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity.msgUtils")
  public static void injectMsgUtils(PlayerActivity instance, MsgUtils msgUtils) {
    instance.msgUtils = msgUtils;
  }

  /**
   * Writes the sourceFactory field of PlayerActivity, with the value that injectMembers takes from
   * sourceRepositoryProvider.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.player.player.PlayerActivity.sourceFactory")
  public static void injectSourceFactory(PlayerActivity instance,
      SourceFactory sourceFactory) {
    instance.sourceFactory = sourceFactory;
  }
}
