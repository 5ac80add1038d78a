/*
 * Fills the injected fields of BettingCategoryFragment from three providers kept since
 * construction. Each provider's get runs once per injectMembers call. The two inherited fields are
 * set through the base fragment's injector, and the fragment's own sourceFactory field is set by
 * injectRepository.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.presentation.common.BaseMvvmFragmentMembersInjector;

import dagger.internal.QualifierMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class BettingCategoryFragmentMembersInjector implements dagger.MembersInjector<BettingCategoryFragment> {
  private final javax.inject.Provider<LocalDataManager> gameCenterServiceProvider;

  private final javax.inject.Provider<analytics.Analytics> dependencyProvider;

  private final javax.inject.Provider<SourceFactory> repositoryProvider;

  public BettingCategoryFragmentMembersInjector(
      javax.inject.Provider<LocalDataManager> gameCenterServiceProvider,
      javax.inject.Provider<analytics.Analytics> dependencyProvider,
      javax.inject.Provider<SourceFactory> repositoryProvider) {
    this.gameCenterServiceProvider = gameCenterServiceProvider;
    this.dependencyProvider = dependencyProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public void injectMembers(BettingCategoryFragment instance) {
    // The base class fields are set first through its own injector's static methods, and the
    // fragment's own field is set last.
    BaseMvvmFragmentMembersInjector.injectLocalDataManager(instance, gameCenterServiceProvider.get());
    BaseMvvmFragmentMembersInjector.injectAnalytics(instance, dependencyProvider.get());
    injectRepository(instance, repositoryProvider.get());
  }

  public static dagger.MembersInjector<BettingCategoryFragment> create(
      javax.inject.Provider<LocalDataManager> gameCenterServiceProvider,
      javax.inject.Provider<analytics.Analytics> dependencyProvider,
      javax.inject.Provider<SourceFactory> repositoryProvider) {
    // Static factory equivalent to the constructor, taking the providers in the same order.
    return new BettingCategoryFragmentMembersInjector(gameCenterServiceProvider, dependencyProvider, repositoryProvider);
  }

  @dagger.internal.InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.main.gamecenter.history.details.BettingCategoryFragment.sourceFactory")
  public static void injectRepository(BettingCategoryFragment instance,
      SourceFactory repository) {
    // Writes the field directly, so sourceFactory must not be private, since this class sits in
    // the fragment's package.
    instance.sourceFactory = repository;
  }
}
