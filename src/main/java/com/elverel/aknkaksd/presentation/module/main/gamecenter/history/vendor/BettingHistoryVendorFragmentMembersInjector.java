/*
 * Fills a BettingHistoryVendorFragment's injected fields from three providers. injectMembers reads
 * each provider once per call. The LocalDataManager and Analytics values go into base MVVM
 * fragment fields through that class's injector, and the SourceFactory is written straight into
 * the fragment's sourceFactory field.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor;

import analytics.Analytics;
import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.presentation.common.BaseMvvmFragmentMembersInjector;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BettingHistoryVendorFragmentMembersInjector implements dagger.MembersInjector<BettingHistoryVendorFragment> {
  /**
   * domainProvider supplies the LocalDataManager, settingsProvider the Analytics and
   * repositoryProvider the SourceFactory; the constructor and create take them in that order.
   */
  private final javax.inject.Provider<LocalDataManager> domainProvider;

  private final javax.inject.Provider<Analytics> settingsProvider;

  private final javax.inject.Provider<SourceFactory> repositoryProvider;

  public BettingHistoryVendorFragmentMembersInjector(javax.inject.Provider<LocalDataManager> domainProvider,
      javax.inject.Provider<Analytics> settingsProvider, javax.inject.Provider<SourceFactory> repositoryProvider) {
    this.domainProvider = domainProvider;
    this.settingsProvider = settingsProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(BettingHistoryVendorFragment instance) {
    // This class caches nothing, so whether get() returns a new or a shared instance depends only
    // on how each binding is scoped.
    BaseMvvmFragmentMembersInjector.injectLocalDataManager(instance, domainProvider.get());
    BaseMvvmFragmentMembersInjector.injectAnalytics(instance, settingsProvider.get());
    injectSourceFactory(instance, repositoryProvider.get());
  }

  public static dagger.MembersInjector<BettingHistoryVendorFragment> create(
      javax.inject.Provider<LocalDataManager> domainProvider, javax.inject.Provider<Analytics> settingsProvider,
      javax.inject.Provider<SourceFactory> repositoryProvider) {
    return new BettingHistoryVendorFragmentMembersInjector(domainProvider, settingsProvider, repositoryProvider);
  }

  /**
   * The field is assigned directly, so sourceFactory must stay visible to this package; the
   * annotation names that field by its full path.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.main.gamecenter.history.vendor.BettingHistoryVendorFragment.sourceFactory")
  public static void injectSourceFactory(BettingHistoryVendorFragment instance,
      SourceFactory sourceFactory) {
    instance.sourceFactory = sourceFactory;
  }
}
