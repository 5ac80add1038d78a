/*
 * Fills the gift peerage fragment's three injected fields: local data manager, analytics and
 * source factory. injectMembers takes one value from each provider in that order and hands it to a
 * static setter that writes the field directly. The static setters can also be used on their own
 * to set a single field.
 */
package com.elverel.aknkaksd.presentation.ui.room.send_gift;

import analytics.Analytics;

import com.elverel.aknkaksd.data.repository.SourceFactory;

import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class GiftPeerageFragment_MembersInjector implements dagger.MembersInjector<GiftPeerageFragment> {
  /**
   * Each provider is asked again on every injectMembers call, so whether instances are shared
   * depends on the scope of each binding.
   */
  private final javax.inject.Provider<LocalDataManager> localDataManagerProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<SourceFactory> sourceFactoryProvider;

  public GiftPeerageFragment_MembersInjector(javax.inject.Provider<LocalDataManager> localDataManagerProvider,
      javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<SourceFactory> sourceFactoryProvider) {
    this.localDataManagerProvider = localDataManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
  }

  public static dagger.MembersInjector<GiftPeerageFragment> create(
      javax.inject.Provider<LocalDataManager> localDataManagerProvider, javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<SourceFactory> sourceFactoryProvider) {
    return new GiftPeerageFragment_MembersInjector(localDataManagerProvider, analyticsProvider, sourceFactoryProvider);
  }

  @Override
  public void injectMembers(GiftPeerageFragment instance) {
    // Fields are written one by one; if a later provider throws, the earlier fields stay set and
    // the rest stay unset.
    injectLocalDataManager(instance, localDataManagerProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
    injectSourceFactory(instance, sourceFactoryProvider.get());
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.send_gift.GiftPeerageFragment.localDataManager")
  public static void injectLocalDataManager(GiftPeerageFragment instance,
      LocalDataManager localDataManager) {
    instance.localDataManager = localDataManager;
  }

  /**
   * Writes the field directly, so the field cannot be private to the fragment.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.send_gift.GiftPeerageFragment.analytics")
  public static void injectAnalytics(GiftPeerageFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.send_gift.GiftPeerageFragment.sourceFactory")
  public static void injectSourceFactory(GiftPeerageFragment instance,
      SourceFactory sourceFactory) {
    instance.sourceFactory = sourceFactory;
  }
}
