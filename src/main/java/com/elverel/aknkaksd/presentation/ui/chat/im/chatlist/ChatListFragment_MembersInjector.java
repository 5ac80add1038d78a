/*
 * Fills ChatListFragment's injected fields from three providers: a LocalDataManager, a
 * SourceFactory and an Analytics instance. injectMembers asks each provider for a value on every
 * call and assigns them in that order through the static setters. Each setter writes one
 * package-visible field directly and records that field's full name in its InjectedFieldSignature.
 * create and the constructor only store the providers; nothing is fetched until injection.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.chatlist;

import analytics.Analytics;
import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChatListFragment_MembersInjector implements dagger.MembersInjector<ChatListFragment> {
  private final javax.inject.Provider<LocalDataManager> localDataManagerProvider;

  private final javax.inject.Provider<SourceFactory> sourceFactoryProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  public ChatListFragment_MembersInjector(javax.inject.Provider<LocalDataManager> localDataManagerProvider,
      javax.inject.Provider<SourceFactory> sourceFactoryProvider, javax.inject.Provider<Analytics> analyticsProvider) {
    this.localDataManagerProvider = localDataManagerProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void injectMembers(ChatListFragment instance) {
    // The order has no dependency between steps, since each setter writes an unrelated field; a
    // provider that throws leaves the fields after it unset.
    injectLocalDataManager(instance, localDataManagerProvider.get());
    injectSourceFactory(instance, sourceFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static dagger.MembersInjector<ChatListFragment> create(
      javax.inject.Provider<LocalDataManager> localDataManagerProvider,
      javax.inject.Provider<SourceFactory> sourceFactoryProvider,
      javax.inject.Provider<Analytics> analyticsProvider) {
    return new ChatListFragment_MembersInjector(localDataManagerProvider, sourceFactoryProvider, analyticsProvider);
  }

  /**
   * The signature string must keep naming the real field on ChatListFragment; a rename there needs
   * this string changed too.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.chat.im.chatlist.ChatListFragment.analytics")
  public static void injectAnalytics(ChatListFragment instance, Analytics analytics) {
    instance.analytics = analytics;
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.chat.im.chatlist.ChatListFragment.localDataManager")
  public static void injectLocalDataManager(ChatListFragment instance,
      LocalDataManager localDataManager) {
    instance.localDataManager = localDataManager;
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.chat.im.chatlist.ChatListFragment.sourceFactory")
  public static void injectSourceFactory(ChatListFragment instance,
      SourceFactory sourceFactory) {
    instance.sourceFactory = sourceFactory;
  }
}
