/*
 * Builds RankTodayViewModel instances from five providers: a SavedStateHandle, the rank use case,
 * the follow and unfollow use cases, and a LocalDataManager. create() or the constructor keeps the
 * providers. Each get() pulls one value from every provider and passes them to newInstance(),
 * which calls the view model's constructor in the same argument order.
 */
package com.elverel.aknkaksd.presentation.module.rank.dialogs;

import androidx.lifecycle.SavedStateHandle;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.RankUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.FollowUserUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.UnfollowUserUseCase;

import javax.inject.Provider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class RankTodayViewModel_Factory implements Factory<RankTodayViewModel> {
    private final Provider<SavedStateHandle> savedStateHandleProvider;

    private final Provider<RankUseCase> rankUseCaseProvider;

    /**
     * This provider yields the FollowUserUseCase, which is passed as the constructor's third
     * argument.
     */
    private final Provider<FollowUserUseCase> otherUserUseCaseProvider;

    /**
     * Supplies the UnfollowUserUseCase, the constructor's fourth argument.
     */
    private final Provider<UnfollowUserUseCase> otherUserRankUseCaseProvider;

    private final Provider<LocalDataManager> repositoryProvider;

    public RankTodayViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
          Provider<RankUseCase> rankUseCaseProvider,
          Provider<FollowUserUseCase> otherUserUseCaseProvider,
          Provider<UnfollowUserUseCase> otherUserRankUseCaseProvider,
          Provider<LocalDataManager> repositoryProvider) {
        this.savedStateHandleProvider = savedStateHandleProvider;
        this.rankUseCaseProvider = rankUseCaseProvider;
        this.otherUserUseCaseProvider = otherUserUseCaseProvider;
        this.otherUserRankUseCaseProvider = otherUserRankUseCaseProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public RankTodayViewModel get() {
        // The providers are queried on every call, so each new view model gets whatever each
        // provider returns at that moment; nothing is cached here.
        return newInstance(savedStateHandleProvider.get(), rankUseCaseProvider.get(), otherUserUseCaseProvider.get(), otherUserRankUseCaseProvider.get(), repositoryProvider.get());
    }

    public static RankTodayViewModel_Factory create(
          Provider<SavedStateHandle> savedStateHandleProvider,
          Provider<RankUseCase> rankUseCaseProvider,
          Provider<FollowUserUseCase> otherUserUseCaseProvider,
          Provider<UnfollowUserUseCase> otherUserRankUseCaseProvider,
          Provider<LocalDataManager> repositoryProvider) {
        return new RankTodayViewModel_Factory(savedStateHandleProvider, rankUseCaseProvider, otherUserUseCaseProvider, otherUserRankUseCaseProvider, repositoryProvider);
    }

    /**
     * Static path that skips the providers, for callers that already hold all five dependencies;
     * the argument order must match the view model's constructor.
     */
    public static RankTodayViewModel newInstance(SavedStateHandle savedStateHandle,
          RankUseCase rankUseCase, FollowUserUseCase otherUserUseCase,
          UnfollowUserUseCase otherUserRankUseCase, LocalDataManager repository) {
        return new RankTodayViewModel(savedStateHandle, rankUseCase, otherUserUseCase, otherUserRankUseCase, repository);
    }
}
