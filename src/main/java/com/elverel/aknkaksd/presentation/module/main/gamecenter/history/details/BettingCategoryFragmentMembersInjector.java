package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.presentation.common.BaseMvvmFragmentMembersInjector;

import dagger.internal.r_2;

/**
 * Injects BettingCategoryFragment in this order: the two base-class members through
 * BaseMvvmFragmentMembersInjector, then its own sourceFactory.
 */
@dagger.internal.e_2
@r_2
public final class BettingCategoryFragmentMembersInjector implements y2.g_2<BettingCategoryFragment> {
  private final o4.c<LocalDataManager> gameCenterServiceProvider;

  private final o4.c<y1.a_2> dependencyProvider;

  private final o4.c<SourceFactory> repositoryProvider;

  public BettingCategoryFragmentMembersInjector(
      o4.c<LocalDataManager> gameCenterServiceProvider,
      o4.c<y1.a_2> dependencyProvider,
      o4.c<SourceFactory> repositoryProvider) {
    this.gameCenterServiceProvider = gameCenterServiceProvider;
    this.dependencyProvider = dependencyProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void a(BettingCategoryFragment instance) {
    // Each provider's get is called once for every injected instance, in the order shown.
    BaseMvvmFragmentMembersInjector.injectLocalDataManager(instance, gameCenterServiceProvider.get());
    BaseMvvmFragmentMembersInjector.injectAnalytics(instance, dependencyProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static y2.g_2<BettingCategoryFragment> create(
      o4.c<LocalDataManager> gameCenterServiceProvider,
      o4.c<y1.a_2> dependencyProvider,
      o4.c<SourceFactory> repositoryProvider) {
    return new BettingCategoryFragmentMembersInjector(gameCenterServiceProvider, dependencyProvider, repositoryProvider);
  }

  @dagger.internal.j_2("com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details.BettingCategoryFragment.sourceFactory")
  public static void injectRepository(BettingCategoryFragment instance,
      SourceFactory repository) {
    // Writes the field directly, so sourceFactory must stay visible from this package.
    instance.sourceFactory = repository;
  }
}
