package com.elverel.aknkaksd.presentation.ui.chat.im.chatlist;

import analytics.Analytics;
import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class ChatListFragmentMembersInjector implements y2.g_2<ChatListFragment> {
  private final o4.c<LocalDataManager> localDataManagerProvider;

  private final o4.c<SourceFactory> sourceFactoryProvider;

  private final o4.c<Analytics> analyticsProvider;

  public ChatListFragmentMembersInjector(o4.c<LocalDataManager> localDataManagerProvider,
      o4.c<SourceFactory> sourceFactoryProvider, o4.c<Analytics> analyticsProvider) {
    this.localDataManagerProvider = localDataManagerProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public void a(ChatListFragment instance) {
    // Fields are set in the order localDataManager, sourceFactory, analytics. Each static setter
    // can also be called on its own.
    injectLocalDataManager(instance, localDataManagerProvider.get());
    injectSourceFactory(instance, sourceFactoryProvider.get());
    injectAnalytics(instance, analyticsProvider.get());
  }

  public static y2.g_2<ChatListFragment> create(
      o4.c<LocalDataManager> localDataManagerProvider,
      o4.c<SourceFactory> sourceFactoryProvider,
      o4.c<Analytics> analyticsProvider) {
    // Each call builds a new injector, and nothing is cached.
    return new ChatListFragmentMembersInjector(localDataManagerProvider, sourceFactoryProvider, analyticsProvider);
  }

  /**
   * The signature string must name the field exactly, so renaming or moving the field means
   * updating it.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.chat.im.chatlist.ChatListFragment.analytics")
  public static void injectAnalytics(ChatListFragment instance, Analytics analytics) {
    // Direct assignment requires each of these fields to stay non-private.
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
