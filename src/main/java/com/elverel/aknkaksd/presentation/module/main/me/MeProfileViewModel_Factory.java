/*
 * Lets Dagger build MeProfileViewModel from eleven injected sources. create or the constructor
 * stores the providers, and get() draws one value from each and hands them to newInstance, which
 * calls the view model's constructor. The factory keeps no state beyond those final provider
 * references, so one factory serves any number of get() calls. Each call yields an independent
 * view model whose dependencies are as fresh or as shared as each provider makes them.
 */
package com.elverel.aknkaksd.presentation.module.main.me;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.gamecenter.WalletDetailsUseCase;
import com.elverel.aknkaksd.domain.usecase.stories.GetStoriesUseCase;
import com.elverel.aknkaksd.domain.usecase.stories.StoryOpenedUseCase;
import com.elverel.aknkaksd.domain.usecase.user.GetFanClubInfoUseCase;
import com.elverel.aknkaksd.domain.usecase.user.GetMyInfoUseCase;
import com.elverel.aknkaksd.domain.usecase.user.HelpUrlUseCase;
import com.elverel.aknkaksd.domain.usecase.user.UserMoneyUseCase;
import com.elverel.aknkaksd.domain.usecase.user.EditAvatarUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Each get() builds a new MeProfileViewModel and asks all eleven providers for a value in
 * declaration order. If any provider throws, no view model is created.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MeProfileViewModel_Factory implements Factory<MeProfileViewModel> {
    /**
     * Go by the type parameter, not the name: sessionProvider supplies analytics.Analytics,
     * updateUserUseCaseProvider UserMoneyUseCase, settingsUseCaseProvider GetFanClubInfoUseCase,
     * balanceUseCaseProvider HelpUrlUseCase, gameCenterUseCaseProvider WalletDetailsUseCase,
     * followUseCaseProvider EditAvatarUseCase, storyDetailUseCaseProvider StoryOpenedUseCase.
     */
    private final javax.inject.Provider<SourceFactory> userRepository;

    /**
     * Position two of eleven in every parameter list here, right after the SourceFactory at
     * position one.
     */
    private final javax.inject.Provider<analytics.Analytics> sessionProvider;

    /**
     * Position three; here the name and the type parameter agree.
     */
    private final javax.inject.Provider<GetMyInfoUseCase> userInfoUseCaseProvider;

    /**
     * Position four, handing over a UserMoneyUseCase.
     */
    private final javax.inject.Provider<UserMoneyUseCase> updateUserUseCaseProvider;

    /**
     * Position five, handing over a GetFanClubInfoUseCase.
     */
    private final javax.inject.Provider<GetFanClubInfoUseCase> settingsUseCaseProvider;

    /**
     * Position six, handing over a HelpUrlUseCase.
     */
    private final javax.inject.Provider<HelpUrlUseCase> balanceUseCaseProvider;

    /**
     * Position seven, handing over a WalletDetailsUseCase.
     */
    private final javax.inject.Provider<WalletDetailsUseCase> gameCenterUseCaseProvider;

    /**
     * Position eight, handing over an EditAvatarUseCase.
     */
    private final javax.inject.Provider<EditAvatarUseCase> followUseCaseProvider;

    /**
     * Position nine; here the name and the type parameter agree.
     */
    private final javax.inject.Provider<GetStoriesUseCase> storiesUseCaseProvider;

    /**
     * Position ten, handing over a StoryOpenedUseCase.
     */
    private final javax.inject.Provider<StoryOpenedUseCase> storyDetailUseCaseProvider;

    /**
     * Position eleven, the last argument, handing over the LocalDataManager.
     */
    private final javax.inject.Provider<LocalDataManager> domainProvider;

    /**
     * Stores the providers without calling them; values are requested only in get().
     */
    public MeProfileViewModel_Factory(javax.inject.Provider<SourceFactory> userRepository,
                                     javax.inject.Provider<analytics.Analytics> sessionProvider,
                                     javax.inject.Provider<GetMyInfoUseCase> userInfoUseCaseProvider,
                                     javax.inject.Provider<UserMoneyUseCase> updateUserUseCaseProvider,
                                     javax.inject.Provider<GetFanClubInfoUseCase> settingsUseCaseProvider,
                                     javax.inject.Provider<HelpUrlUseCase> balanceUseCaseProvider,
                                     javax.inject.Provider<WalletDetailsUseCase> gameCenterUseCaseProvider,
                                     javax.inject.Provider<EditAvatarUseCase> followUseCaseProvider,
                                     javax.inject.Provider<GetStoriesUseCase> storiesUseCaseProvider,
                                     javax.inject.Provider<StoryOpenedUseCase> storyDetailUseCaseProvider,
                                     javax.inject.Provider<LocalDataManager> domainProvider) {
        // Only references are copied. A null provider is stored as it is and fails with a
        // NullPointerException only when get() calls it.
        this.userRepository = userRepository;
        this.sessionProvider = sessionProvider;
        this.userInfoUseCaseProvider = userInfoUseCaseProvider;
        this.updateUserUseCaseProvider = updateUserUseCaseProvider;
        this.settingsUseCaseProvider = settingsUseCaseProvider;
        this.balanceUseCaseProvider = balanceUseCaseProvider;
        this.gameCenterUseCaseProvider = gameCenterUseCaseProvider;
        this.followUseCaseProvider = followUseCaseProvider;
        this.storiesUseCaseProvider = storiesUseCaseProvider;
        this.storyDetailUseCaseProvider = storyDetailUseCaseProvider;
        this.domainProvider = domainProvider;
    }

    /**
     * Same as the constructor; every call returns a new factory and nothing is cached.
     */
    public static MeProfileViewModel_Factory create(javax.inject.Provider<SourceFactory> userRepository,
                                                   javax.inject.Provider<analytics.Analytics> sessionProvider,
                                                   javax.inject.Provider<GetMyInfoUseCase> userInfoUseCaseProvider,
                                                   javax.inject.Provider<UserMoneyUseCase> updateUserUseCaseProvider,
                                                   javax.inject.Provider<GetFanClubInfoUseCase> settingsUseCaseProvider,
                                                   javax.inject.Provider<HelpUrlUseCase> balanceUseCaseProvider,
                                                   javax.inject.Provider<WalletDetailsUseCase> gameCenterUseCaseProvider,
                                                   javax.inject.Provider<EditAvatarUseCase> followUseCaseProvider,
                                                   javax.inject.Provider<GetStoriesUseCase> storiesUseCaseProvider,
                                                   javax.inject.Provider<StoryOpenedUseCase> storyDetailUseCaseProvider,
                                                   javax.inject.Provider<LocalDataManager> domainProvider) {
        // All eleven provider types differ, so a misordered argument here fails to compile.
        return new MeProfileViewModel_Factory(
                userRepository,
                sessionProvider,
                userInfoUseCaseProvider,
                updateUserUseCaseProvider,
                settingsUseCaseProvider,
                balanceUseCaseProvider,
                gameCenterUseCaseProvider,
                followUseCaseProvider,
                storiesUseCaseProvider,
                storyDetailUseCaseProvider,
                domainProvider
        );
    }

    /**
     * Passes its arguments straight through in this order, which must match MeProfileViewModel's
     * constructor. Changing that constructor means updating this method, create, the constructor
     * here and get() together.
     */
    public static MeProfileViewModel newInstance(SourceFactory userRepository,
                                                 analytics.Analytics sessionProvider,
                                                 GetMyInfoUseCase userInfoUseCaseProvider,
                                                 UserMoneyUseCase updateUserUseCaseProvider,
                                                 GetFanClubInfoUseCase settingsUseCaseProvider,
                                                 HelpUrlUseCase balanceUseCaseProvider,
                                                 WalletDetailsUseCase gameCenterUseCaseProvider,
                                                 EditAvatarUseCase followUseCaseProvider,
                                                 GetStoriesUseCase storiesUseCaseProvider,
                                                 StoryOpenedUseCase storyDetailUseCaseProvider,
                                                 LocalDataManager domainProvider) {
        // The eleven parameter types are distinct, so the compiler catches a swapped pair here;
        // what it cannot catch is the view model's constructor reordering two of them.
        return new MeProfileViewModel(
                userRepository,
                sessionProvider,
                userInfoUseCaseProvider,
                updateUserUseCaseProvider,
                settingsUseCaseProvider,
                balanceUseCaseProvider,
                gameCenterUseCaseProvider,
                followUseCaseProvider,
                storiesUseCaseProvider,
                storyDetailUseCaseProvider,
                domainProvider
        );
    }

    /**
     * Factory extends Provider, so this is the method Dagger calls whenever a MeProfileViewModel
     * is needed; the returned object is never kept by this class.
     */
    @Override
    public MeProfileViewModel get() {
        // Java evaluates these calls left to right, so a provider with side effects runs before
        // the ones listed after it.
        return newInstance(
                userRepository.get(),
                sessionProvider.get(),
                userInfoUseCaseProvider.get(),
                updateUserUseCaseProvider.get(),
                settingsUseCaseProvider.get(),
                balanceUseCaseProvider.get(),
                gameCenterUseCaseProvider.get(),
                followUseCaseProvider.get(),
                storiesUseCaseProvider.get(),
                storyDetailUseCaseProvider.get(),
                domainProvider.get()
        );
    }
}
