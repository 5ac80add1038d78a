/*
 * Fills the send-gift fragment's three injected values. The local data manager and analytics are
 * written through BaseMvvmFragmentMembersInjector's static setters, and only the source factory is
 * set by this class's own setter. injectMembers fetches the values in that order, one provider
 * call each.
 */
package com.elverel.aknkaksd.presentation.ui.room.send_gift;

import analytics.Analytics;

import com.elverel.aknkaksd.data.repository.SourceFactory;

import com.elverel.aknkaksd.domain.LocalDataManager;

import com.elverel.aknkaksd.presentation.common.BaseMvvmFragmentMembersInjector;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@DaggerGenerated
@QualifierMetadata
public final class SendGiftFragment_MembersInjector implements dagger.MembersInjector<SendGiftFragment> {
  /**
   * Providers are queried on every injectMembers call, and each binding's scope decides whether
   * the instances are shared.
   */
  private final javax.inject.Provider<LocalDataManager> localDataManagerProvider;

  private final javax.inject.Provider<Analytics> analyticsProvider;

  private final javax.inject.Provider<SourceFactory> sourceFactoryProvider;

  public SendGiftFragment_MembersInjector(javax.inject.Provider<LocalDataManager> localDataManagerProvider,
      javax.inject.Provider<Analytics> analyticsProvider, javax.inject.Provider<SourceFactory> sourceFactoryProvider) {
    this.localDataManagerProvider = localDataManagerProvider;
    this.analyticsProvider = analyticsProvider;
    this.sourceFactoryProvider = sourceFactoryProvider;
  }

  public static dagger.MembersInjector<SendGiftFragment> create(
      javax.inject.Provider<LocalDataManager> localDataManagerProvider, javax.inject.Provider<Analytics> analyticsProvider,
      javax.inject.Provider<SourceFactory> sourceFactoryProvider) {
    return new SendGiftFragment_MembersInjector(localDataManagerProvider, analyticsProvider, sourceFactoryProvider);
  }

  @Override
  public void injectMembers(SendGiftFragment instance) {
    // Reuses the base class's setters with this fragment as the instance, so the two values are
    // written the same way as for any BaseMvvmFragment.
    BaseMvvmFragmentMembersInjector.injectLocalDataManager(instance, localDataManagerProvider.get());
    BaseMvvmFragmentMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    // Runs after the base setters; if an earlier provider throws, this field stays unset.
    injectSourceFactory(instance, sourceFactoryProvider.get());
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.ui.room.send_gift.SendGiftFragment.sourceFactory")
  public static void injectSourceFactory(SendGiftFragment instance, SourceFactory sourceFactory) {
    instance.sourceFactory = sourceFactory;
  }
}
