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
public final class RankFragmentMembersInjector implements y2.g_2<RankFragment> {
  private final o4.c<LocalDataManager> domainProvider;

  private final o4.c<y1.a_2> analyticsProvider;

  private final o4.c<SourceFactory> sourceFactoryProvider2;

  private final o4.c<MysteryUtil> mysteryUtilProvider;

  public RankFragmentMembersInjector(o4.c<LocalDataManager> domainProvider,
      o4.c<y1.a_2> analyticsProvider, o4.c<SourceFactory> sourceFactoryProvider2,
      o4.c<MysteryUtil> mysteryUtilProvider) {
    this.domainProvider = domainProvider;
    this.analyticsProvider = analyticsProvider;
    this.sourceFactoryProvider2 = sourceFactoryProvider2;
    this.mysteryUtilProvider = mysteryUtilProvider;
  }

  public static y2.g_2<RankFragment> create(
      o4.c<LocalDataManager> domainProvider, o4.c<y1.a_2> analyticsProvider,
      o4.c<SourceFactory> sourceFactoryProvider2, o4.c<MysteryUtil> mysteryUtilProvider) {
    return new RankFragmentMembersInjector(domainProvider, analyticsProvider, sourceFactoryProvider2, mysteryUtilProvider);
  }

  @Override
  public void a(RankFragment instance) {
    // Every call reads all four providers again, so calling it twice on one fragment replaces all
    // four fields.
    BaseMvvmFragmentMembersInjector.injectLocalDataManager(instance, domainProvider.get());
    BaseMvvmFragmentMembersInjector.injectAnalytics(instance, analyticsProvider.get());
    injectSourceFactory(instance, sourceFactoryProvider2.get());
    injectMysteryUtil(instance, mysteryUtilProvider.get());
  }

  /**
   * Writes the field directly, so RankFragment.sourceFactory must stay visible in this package.
   * The signature string must follow the field if it is renamed.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.rank.RankFragment.sourceFactory")
  public static void injectSourceFactory(RankFragment instance, SourceFactory sourceFactory) {
    instance.sourceFactory = sourceFactory;
  }

  /**
   * Same rule as injectSourceFactory: the mysteryUtil field must stay package-visible, and the
   * string must follow any rename.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.rank.RankFragment.mysteryUtil")
  public static void injectMysteryUtil(RankFragment instance, MysteryUtil mysteryUtil) {
    instance.mysteryUtil = mysteryUtil;
  }
}
