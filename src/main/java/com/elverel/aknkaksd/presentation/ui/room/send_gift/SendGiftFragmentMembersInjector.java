package com.elverel.aknkaksd.presentation.ui.room.send_gift;

import analytics.Analytics;

import com.elverel.aknkaksd.data.repository.SourceFactory;

import com.elverel.aknkaksd.domain.LocalDataManager;

import com.elverel.aknkaksd.presentation.common.BaseMvvmFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

/**
 * Sets three fields on SendGiftFragment. Only sourceFactory is declared on the fragment itself.
 */
@DaggerGenerated
@QualifierMetadata
public final class SendGiftFragmentMembersInjector implements y2.g_2<SendGiftFragment> {
  private final o4.c<LocalDataManager> localDataManagerProvider;

  private final o4.c<Analytics> analyticsProvider;

  private final o4.c<SourceFactory> sourceFactoryProvider;

  public SendGiftFragmentMembersInjector(o4.c<LocalDataManager> localDataManagerProvider,
      o4.c<Analytics> analyticsProvider, o4.c<SourceFactory> sourceFactoryProvider) {
    this.localDataManagerProvider = localDataManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
  }

  public static y2.g_2<SendGiftFragment> create(
      o4.c<LocalDataManager> localDataManagerProvider, o4.c<Analytics> analyticsProvider,
      o4.c<SourceFactory> sourceFactoryProvider) {
    return new SendGiftFragmentMembersInjector(localDataManagerProvider, analyticsProvider, sourceFactoryProvider);
  }

  @Override
  public void a(SendGiftFragment instance) {
    // The first two fields go through BaseMvvmFragmentMembersInjector, which sets the fields
    // inherited from the base. Each call reads all three providers again.
    BaseMvvmFragmentMembersInjector.injectLocalDataManager(instance, localDataManagerProvider.get());
    BaseMvvmFragmentMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectSourceFactory(instance, sourceFactoryProvider.get());
  }

  /**
   * The string must match the field's full name. Renaming the field or class without updating it
   * leaves it stale.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.send_gift.SendGiftFragment.sourceFactory")
  public static void injectSourceFactory(SendGiftFragment instance, SourceFactory sourceFactory) {
    instance.sourceFactory = sourceFactory;
  }
}
