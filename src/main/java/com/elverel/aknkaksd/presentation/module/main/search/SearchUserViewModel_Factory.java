package com.elverel.aknkaksd.presentation.module.main.search;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.anchor.AnchorPageUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.FollowUserUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.UnfollowUserUseCase;

import dagger.internal.QualifierMetadata;
import dagger.internal.s_2;

@dagger.internal.e_2
@QualifierMetadata
@s_2
public final class SearchUserViewModel_Factory implements dagger.internal.h_2<SearchUserViewModel> {
  private final o4.c<LocalDataManager> sessionProvider;

  private final o4.c<SourceFactory> userRepository;

  private final o4.c<y1.a_2> analyticsTracker;

  private final o4.c<AnchorPageUseCase> anchorUseCase;

  private final o4.c<FollowUserUseCase> getOtherUserUseCase;

  private final o4.c<UnfollowUserUseCase> getOtherUserDetailsUseCase;

  /**
   * Providers are stored unresolved; nothing is fetched until get() runs.
   */
  public SearchUserViewModel_Factory(o4.c<LocalDataManager> sessionProvider,
      o4.c<SourceFactory> userRepository, o4.c<y1.a_2> analyticsTracker,
      o4.c<AnchorPageUseCase> anchorUseCase, o4.c<FollowUserUseCase> getOtherUserUseCase,
      o4.c<UnfollowUserUseCase> getOtherUserDetailsUseCase) {
    this.sessionProvider = sessionProvider;
    this.userRepository = userRepository;
    this.analyticsTracker = analyticsTracker;
    this.anchorUseCase = anchorUseCase;
    this.getOtherUserUseCase = getOtherUserUseCase;
    this.getOtherUserDetailsUseCase = getOtherUserDetailsUseCase;
  }

  @Override
  public SearchUserViewModel get() {
    // Order must match the SearchUserViewModel constructor. The field getOtherUserUseCase holds
    // the follow use case and getOtherUserDetailsUseCase the unfollow one.
    return newInstance(sessionProvider.get(), userRepository.get(), analyticsTracker.get(), anchorUseCase.get(), getOtherUserUseCase.get(), getOtherUserDetailsUseCase.get());
  }

  public static SearchUserViewModel_Factory create(o4.c<LocalDataManager> sessionProvider,
      o4.c<SourceFactory> userRepository, o4.c<y1.a_2> analyticsTracker,
      o4.c<AnchorPageUseCase> anchorUseCase, o4.c<FollowUserUseCase> getOtherUserUseCase,
      o4.c<UnfollowUserUseCase> getOtherUserDetailsUseCase) {
    return new SearchUserViewModel_Factory(sessionProvider, userRepository, analyticsTracker, anchorUseCase, getOtherUserUseCase, getOtherUserDetailsUseCase);
  }

  /**
   * Builds the ViewModel directly from already-resolved values, without going through any
   * provider.
   */
  public static SearchUserViewModel newInstance(LocalDataManager sessionProvider,
      SourceFactory userRepository, y1.a_2 analyticsTracker, AnchorPageUseCase anchorUseCase,
      FollowUserUseCase getOtherUserUseCase, UnfollowUserUseCase getOtherUserDetailsUseCase) {
    return new SearchUserViewModel(sessionProvider, userRepository, analyticsTracker, anchorUseCase, getOtherUserUseCase, getOtherUserDetailsUseCase);
  }
}
