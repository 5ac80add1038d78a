/*
 * Dagger factory that builds a SearchUserViewModel from six providers. The constructor, or create,
 * only stores the providers. Each get call asks every provider for a value and passes the six
 * values to newInstance in the order of the ViewModel constructor. newInstance can also be called
 * directly with ready values.
 */
package com.elverel.aknkaksd.presentation.module.main.search;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.anchor.AnchorPageUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.FollowUserUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.UnfollowUserUseCase;

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SearchUserViewModel_Factory implements dagger.internal.Factory<SearchUserViewModel> {
  /**
   * Providers are stored rather than values, so each get call fetches its dependencies anew, or
   * the scoped ones, as each provider decides.
   */
  private final javax.inject.Provider<LocalDataManager> sessionProvider;

  private final javax.inject.Provider<SourceFactory> userRepository;

  private final javax.inject.Provider<analytics.Analytics> analyticsTracker;

  private final javax.inject.Provider<AnchorPageUseCase> anchorUseCase;

  /**
   * Supplies the FollowUserUseCase; the next field supplies the UnfollowUserUseCase, which
   * newInstance receives last.
   */
  private final javax.inject.Provider<FollowUserUseCase> getOtherUserUseCase;

  private final javax.inject.Provider<UnfollowUserUseCase> getOtherUserDetailsUseCase;

  public SearchUserViewModel_Factory(javax.inject.Provider<LocalDataManager> sessionProvider,
      javax.inject.Provider<SourceFactory> userRepository, javax.inject.Provider<analytics.Analytics> analyticsTracker,
      javax.inject.Provider<AnchorPageUseCase> anchorUseCase, javax.inject.Provider<FollowUserUseCase> getOtherUserUseCase,
      javax.inject.Provider<UnfollowUserUseCase> getOtherUserDetailsUseCase) {
    this.sessionProvider = sessionProvider;
    this.userRepository = userRepository;
    this.analyticsTracker = analyticsTracker;
    this.anchorUseCase = anchorUseCase;
    this.getOtherUserUseCase = getOtherUserUseCase;
    this.getOtherUserDetailsUseCase = getOtherUserDetailsUseCase;
  }

  @Override
  public SearchUserViewModel get() {
    // Each call builds a new SearchUserViewModel; the factory keeps no instance of its own.
    return newInstance(sessionProvider.get(), userRepository.get(), analyticsTracker.get(), anchorUseCase.get(), getOtherUserUseCase.get(), getOtherUserDetailsUseCase.get());
  }

  public static SearchUserViewModel_Factory create(javax.inject.Provider<LocalDataManager> sessionProvider,
      javax.inject.Provider<SourceFactory> userRepository, javax.inject.Provider<analytics.Analytics> analyticsTracker,
      javax.inject.Provider<AnchorPageUseCase> anchorUseCase, javax.inject.Provider<FollowUserUseCase> getOtherUserUseCase,
      javax.inject.Provider<UnfollowUserUseCase> getOtherUserDetailsUseCase) {
    return new SearchUserViewModel_Factory(sessionProvider, userRepository, analyticsTracker, anchorUseCase, getOtherUserUseCase, getOtherUserDetailsUseCase);
  }

  public static SearchUserViewModel newInstance(LocalDataManager sessionProvider,
      SourceFactory userRepository, analytics.Analytics analyticsTracker, AnchorPageUseCase anchorUseCase,
      FollowUserUseCase getOtherUserUseCase, UnfollowUserUseCase getOtherUserDetailsUseCase) {
    // Passes the arguments straight to the constructor, in the same order as its parameters.
    return new SearchUserViewModel(sessionProvider, userRepository, analyticsTracker, anchorUseCase, getOtherUserUseCase, getOtherUserDetailsUseCase);
  }
}
