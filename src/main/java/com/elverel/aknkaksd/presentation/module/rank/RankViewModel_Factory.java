/*
 * Dagger factory that builds RankViewModel. It keeps one provider per constructor parameter, and
 * get asks each provider for an instance and passes them through newInstance. create only wraps
 * the constructor, and newInstance lets a caller build the model from objects it already has.
 */
package com.elverel.aknkaksd.presentation.module.rank;

import androidx.lifecycle.SavedStateHandle;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.RankUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.FollowUserUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.UnfollowUserUseCase;
import com.elverel.aknkaksd.presentation.ui.main.TabManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class RankViewModel_Factory implements Factory<RankViewModel> {
  /**
   * The SavedStateHandle carries the tab and page indexes that the view model reads to pick its
   * rank type.
   */
  private final javax.inject.Provider<SavedStateHandle> savedStateHandleProvider;

  private final javax.inject.Provider<RankUseCase> rankUseCaseProvider;

  /**
   * This field holds the FollowUserUseCase and otherUserUseCaseProvider holds the
   * UnfollowUserUseCase. Go by the types, not the names.
   */
  private final javax.inject.Provider<FollowUserUseCase> rankListUseCaseProvider;

  private final javax.inject.Provider<UnfollowUserUseCase> otherUserUseCaseProvider;

  /**
   * domainProvider and mainNavigatorProvider hold the LocalDataManager and the TabManager; their
   * names differ from the view model's parameter names.
   */
  private final javax.inject.Provider<LocalDataManager> domainProvider;

  /**
   * TabManager turns the saved tab and page indexes into the page's RankType when the view model
   * is built.
   */
  private final javax.inject.Provider<TabManager> mainNavigatorProvider;

  public RankViewModel_Factory(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<RankUseCase> rankUseCaseProvider,
      javax.inject.Provider<FollowUserUseCase> rankListUseCaseProvider,
      javax.inject.Provider<UnfollowUserUseCase> otherUserUseCaseProvider,
      javax.inject.Provider<LocalDataManager> domainProvider, javax.inject.Provider<TabManager> mainNavigatorProvider) {
    // The providers are only stored here; none is read until get runs, so building the factory
    // creates nothing else.
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.rankUseCaseProvider = rankUseCaseProvider;
    this.rankListUseCaseProvider = rankListUseCaseProvider;
    this.otherUserUseCaseProvider = otherUserUseCaseProvider;
    this.domainProvider = domainProvider;
    this.mainNavigatorProvider = mainNavigatorProvider;
  }

  /**
   * The providers are read on every call, so two calls to get build two view models from whatever
   * instances the providers hand out.
   */
  @Override
  public RankViewModel get() {
    // Arguments must follow the RankViewModel constructor order. The follow and unfollow use cases
    // have distinct types, so swapping them fails to compile.
    return newInstance(savedStateHandleProvider.get(), rankUseCaseProvider.get(), rankListUseCaseProvider.get(), otherUserUseCaseProvider.get(), domainProvider.get(), mainNavigatorProvider.get());
  }

  /**
   * Does the same as the constructor; each call yields a new factory holding the six given
   * providers.
   */
  public static RankViewModel_Factory create(javax.inject.Provider<SavedStateHandle> savedStateHandleProvider,
      javax.inject.Provider<RankUseCase> rankUseCaseProvider,
      javax.inject.Provider<FollowUserUseCase> rankListUseCaseProvider,
      javax.inject.Provider<UnfollowUserUseCase> otherUserUseCaseProvider,
      javax.inject.Provider<LocalDataManager> domainProvider, javax.inject.Provider<TabManager> mainNavigatorProvider) {
    return new RankViewModel_Factory(savedStateHandleProvider, rankUseCaseProvider, rankListUseCaseProvider, otherUserUseCaseProvider, domainProvider, mainNavigatorProvider);
  }

  /**
   * Builds the view model from ready instances without any providers, using the same argument
   * order as get.
   */
  public static RankViewModel newInstance(SavedStateHandle savedStateHandle,
      RankUseCase rankUseCase, FollowUserUseCase rankListUseCase,
      UnfollowUserUseCase otherUserUseCase, LocalDataManager domain, TabManager mainNavigator) {
    // Each call constructs a new RankViewModel; nothing here caches the result.
    return new RankViewModel(savedStateHandle, rankUseCase, rankListUseCase, otherUserUseCase, domain, mainNavigator);
  }
}
