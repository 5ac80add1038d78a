/*
 * Dagger factory that constructs UserProfileViewModel from nine dependency providers held since
 * construction. get reads each provider once per call, in constructor order, and hands the values
 * to newInstance, which calls the ViewModel constructor directly. create is a static equivalent of
 * the constructor. Every get yields a new ViewModel, with no caching in this class.
 */
package com.elverel.aknkaksd.presentation.module.main.profile;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.anchor.ContributeRankUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.FollowUserUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.RemoveUserHitUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.SetUserHitUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.UnfollowUserUseCase;
import com.elverel.aknkaksd.domain.usecase.other_user.UserInfoUseCase;
import com.elverel.aknkaksd.domain.usecase.rtc.GetRtcAnchorSummaryUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class UserProfileViewModel_Factory implements Factory<UserProfileViewModel> {
    /**
     * Field names do not follow their types: for example, followUseCase holds an
     * UnfollowUserUseCase provider and blockUseCase holds a RemoveUserHitUseCase provider. Values
     * reach the ViewModel constructor by position, so keep the type order when changing anything.
     */
    private final Provider<SourceFactory> userRepository;

    private final Provider<LocalDataManager> appDomainService;

    private final Provider<UserInfoUseCase> getUserUseCase;

    private final Provider<ContributeRankUseCase> anchorUseCase;

    private final Provider<FollowUserUseCase> otherUserUseCase;

    private final Provider<UnfollowUserUseCase> followUseCase;

    private final Provider<SetUserHitUseCase> otherUserSupportUseCase;

    private final Provider<RemoveUserHitUseCase> blockUseCase;

    private final Provider<GetRtcAnchorSummaryUseCase> rtcUseCase;

    /**
     * Stores the providers without calling them; no dependency is resolved until get runs.
     */
    public UserProfileViewModel_Factory(
            Provider<SourceFactory> userRepository,
            Provider<LocalDataManager> appDomainService,
            Provider<UserInfoUseCase> getUserUseCase,
            Provider<ContributeRankUseCase> anchorUseCase,
            Provider<FollowUserUseCase> otherUserUseCase,
            Provider<UnfollowUserUseCase> followUseCase,
            Provider<SetUserHitUseCase> otherUserSupportUseCase,
            Provider<RemoveUserHitUseCase> blockUseCase,
            Provider<GetRtcAnchorSummaryUseCase> rtcUseCase) {
        this.userRepository = userRepository;
        this.appDomainService = appDomainService;
        this.getUserUseCase = getUserUseCase;
        this.anchorUseCase = anchorUseCase;
        this.otherUserUseCase = otherUserUseCase;
        this.followUseCase = followUseCase;
        this.otherUserSupportUseCase = otherUserSupportUseCase;
        this.blockUseCase = blockUseCase;
        this.rtcUseCase = rtcUseCase;
    }

    /**
     * Static alternative to the constructor, taking the same nine providers in the same order.
     */
    public static UserProfileViewModel_Factory create(
            Provider<SourceFactory> userRepository,
            Provider<LocalDataManager> appDomainService,
            Provider<UserInfoUseCase> getUserUseCase,
            Provider<ContributeRankUseCase> anchorUseCase,
            Provider<FollowUserUseCase> otherUserUseCase,
            Provider<UnfollowUserUseCase> followUseCase,
            Provider<SetUserHitUseCase> otherUserSupportUseCase,
            Provider<RemoveUserHitUseCase> blockUseCase,
            Provider<GetRtcAnchorSummaryUseCase> rtcUseCase) {
        return new UserProfileViewModel_Factory(
                userRepository,
                appDomainService,
                getUserUseCase,
                anchorUseCase,
                otherUserUseCase,
                followUseCase,
                otherUserSupportUseCase,
                blockUseCase,
                rtcUseCase
        );
    }

    /**
     * Builds the ViewModel from values already resolved, without touching any provider. Arguments
     * pass positionally to the UserProfileViewModel constructor.
     */
    public static UserProfileViewModel newInstance(SourceFactory userRepository, LocalDataManager appDomainService, UserInfoUseCase getUserUseCase, ContributeRankUseCase anchorUseCase, FollowUserUseCase otherUserUseCase, UnfollowUserUseCase followUseCase, SetUserHitUseCase otherUserSupportUseCase, RemoveUserHitUseCase blockUseCase, GetRtcAnchorSummaryUseCase rtcUseCase) {
        return new UserProfileViewModel(
                userRepository,
                appDomainService,
                getUserUseCase,
                anchorUseCase,
                otherUserUseCase,
                followUseCase,
                otherUserSupportUseCase,
                blockUseCase,
                rtcUseCase
        );
    }

    @Override
    public UserProfileViewModel get() {
        // Each provider's get is invoked once per call, so an unscoped provider yields a fresh
        // dependency for every ViewModel built. A provider that throws aborts construction before
        // the ViewModel exists.
        return newInstance(
                userRepository.get(),
                appDomainService.get(),
                getUserUseCase.get(),
                anchorUseCase.get(),
                otherUserUseCase.get(),
                followUseCase.get(),
                otherUserSupportUseCase.get(),
                blockUseCase.get(),
                rtcUseCase.get()
        );
    }
}
