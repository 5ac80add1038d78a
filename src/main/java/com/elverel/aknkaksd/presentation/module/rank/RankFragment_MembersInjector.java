/*
 * Dagger members injector that fills a RankFragment's dependencies from four providers. Values are
 * only requested from the providers when injectMembers runs, not when the injector is built. The
 * two fields that belong to the base fragment are set through BaseMvvmFragmentMembersInjector's
 * static helpers, and the two declared on RankFragment are set through this class's own static
 * helpers. Those helpers write one field each, so other code can set a single field without
 * building an injector.
 */
package com.elverel.aknkaksd.presentation.module.rank;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.presentation.common.BaseMvvmFragmentMembersInjector;
import com.elverel.aknkaksd.util.MysteryUtil;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

@QualifierMetadata
@DaggerGenerated
public final class RankFragment_MembersInjector implements dagger.MembersInjector<RankFragment> {
  private final javax.inject.Provider<LocalDataManager> domainProvider;

  private final javax.inject.Provider<analytics.Analytics> analyticsProvider;

  private final javax.inject.Provider<SourceFactory> sourceFactoryProvider2;

  private final javax.inject.Provider<MysteryUtil> mysteryUtilProvider;

  /**
   * Only stores the providers; nothing is resolved here, so building the injector has no side
   * effects on the providers.
   */
  public RankFragment_MembersInjector(javax.inject.Provider<LocalDataManager> domainProvider,
      javax.inject.Provider<analytics.Analytics> analyticsProvider, javax.inject.Provider<SourceFactory> sourceFactoryProvider2,
      javax.inject.Provider<MysteryUtil> mysteryUtilProvider) {
    this.domainProvider = domainProvider;
    this.analyticsProvider = analyticsProvider;
    this.sourceFactoryProvider2 = sourceFactoryProvider2;
    this.mysteryUtilProvider = mysteryUtilProvider;
  }

  public static dagger.MembersInjector<RankFragment> create(
      javax.inject.Provider<LocalDataManager> domainProvider, javax.inject.Provider<analytics.Analytics> analyticsProvider,
      javax.inject.Provider<SourceFactory> sourceFactoryProvider2, javax.inject.Provider<MysteryUtil> mysteryUtilProvider) {
    return new RankFragment_MembersInjector(domainProvider, analyticsProvider, sourceFactoryProvider2, mysteryUtilProvider);
  }

  @Override
  public void injectMembers(RankFragment instance) {
    // Base-class fields are assigned first, then the RankFragment fields, so every injection runs
    // from superclass to subclass with whatever each provider returns at that moment.
    BaseMvvmFragmentMembersInjector.injectLocalDataManager(instance, domainProvider.get());
    BaseMvvmFragmentMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectSourceFactory(instance, sourceFactoryProvider2.get());
    injectMysteryUtil(instance, mysteryUtilProvider.get());
  }

  /**
   * Assigns the field directly, so RankFragment.sourceFactory must stay non-private and in this
   * package for this to compile.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.rank.RankFragment.sourceFactory")
  public static void injectSourceFactory(RankFragment instance, SourceFactory sourceFactory) {
    instance.sourceFactory = sourceFactory;
  }

  /**
   * Same direct assignment as injectSourceFactory, with the same access requirement on
   * RankFragment.mysteryUtil.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.rank.RankFragment.mysteryUtil")
  public static void injectMysteryUtil(RankFragment instance, MysteryUtil mysteryUtil) {
    instance.mysteryUtil = mysteryUtil;
  }
}
