/*
 * Builds MainViewModel from eight providers, one per constructor argument. The create() and
 * constructor pair only store the providers. get() asks each provider for a value and passes the
 * results to newInstance(), which calls the MainViewModel constructor directly. @ScopeMetadata
 * names no scope, so each get() call returns a new MainViewModel.
 */
package com.elverel.aknkaksd.presentation.ui.main;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.app.AdConfigUseCase;
import com.elverel.aknkaksd.domain.usecase.app.PeeragePriceUseCase;
import com.elverel.aknkaksd.domain.usecase.gamecenter.GameCenterV1UrlUseCase;
import com.elverel.aknkaksd.domain.usecase.gift.GiftPreloadUseCase;
import com.elverel.aknkaksd.domain.usecase.room.DepositOptionsUseCase;
import com.elverel.aknkaksd.domain.usecase.user.GetMyInfoUseCase;
import com.elverel.aknkaksd.domain.usecase.user.UserMoneyUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class MainViewModel_Factory implements Factory<MainViewModel> {
    private final Provider<LocalDataManager> repositoryProvider;
    /**
     * Several provider names do not match their types (this one supplies AdConfigUseCase), so go
     * by position and type, not name, when changing arguments.
     */
    private final Provider<AdConfigUseCase> appConfigProvider;
    private final Provider<PeeragePriceUseCase> appUseCaseProvider;
    private final Provider<GiftPreloadUseCase> giftUseCaseProvider;
    private final Provider<GetMyInfoUseCase> userUseCaseProvider;
    private final Provider<UserMoneyUseCase> userInfoUseCaseProvider;
    private final Provider<DepositOptionsUseCase> roomUseCaseProvider;
    private final Provider<GameCenterV1UrlUseCase> gameCenterUseCaseProvider;

    public MainViewModel_Factory(Provider<LocalDataManager> repositoryProvider, Provider<AdConfigUseCase> appConfigProvider, Provider<PeeragePriceUseCase> appUseCaseProvider, Provider<GiftPreloadUseCase> giftUseCaseProvider, Provider<GetMyInfoUseCase> userUseCaseProvider, Provider<UserMoneyUseCase> userInfoUseCaseProvider, Provider<DepositOptionsUseCase> roomUseCaseProvider, Provider<GameCenterV1UrlUseCase> gameCenterUseCaseProvider) {
        this.repositoryProvider = repositoryProvider;
        this.appConfigProvider = appConfigProvider;
        this.appUseCaseProvider = appUseCaseProvider;
        this.giftUseCaseProvider = giftUseCaseProvider;
        this.userUseCaseProvider = userUseCaseProvider;
        this.userInfoUseCaseProvider = userInfoUseCaseProvider;
        this.roomUseCaseProvider = roomUseCaseProvider;
        this.gameCenterUseCaseProvider = gameCenterUseCaseProvider;
    }

    public static MainViewModel_Factory create(Provider<LocalDataManager> repositoryProvider, Provider<AdConfigUseCase> appConfigProvider, Provider<PeeragePriceUseCase> appUseCaseProvider, Provider<GiftPreloadUseCase> giftUseCaseProvider, Provider<GetMyInfoUseCase> userUseCaseProvider, Provider<UserMoneyUseCase> userInfoUseCaseProvider, Provider<DepositOptionsUseCase> roomUseCaseProvider, Provider<GameCenterV1UrlUseCase> gameCenterUseCaseProvider) {
        return new MainViewModel_Factory(repositoryProvider, appConfigProvider, appUseCaseProvider, giftUseCaseProvider, userUseCaseProvider, userInfoUseCaseProvider, roomUseCaseProvider, gameCenterUseCaseProvider);
    }

    /**
     * Argument order must follow the MainViewModel constructor exactly; callers that already hold
     * the dependencies can use this without any providers.
     */
    public static MainViewModel newInstance(LocalDataManager repository, AdConfigUseCase appConfig, PeeragePriceUseCase appUseCase, GiftPreloadUseCase giftUseCase, GetMyInfoUseCase userUseCase, UserMoneyUseCase userInfoUseCase, DepositOptionsUseCase roomUseCase, GameCenterV1UrlUseCase gameCenterUseCase) {
        return new MainViewModel(repository, appConfig, appUseCase, giftUseCase, userUseCase, userInfoUseCase, roomUseCase, gameCenterUseCase);
    }

    @Override
    public MainViewModel get() {
        // Providers are read in field order, once per call; if any get() throws, no view model is
        // built.
        return newInstance(this.repositoryProvider.get(), this.appConfigProvider.get(), this.appUseCaseProvider.get(), this.giftUseCaseProvider.get(), this.userUseCaseProvider.get(), this.userInfoUseCaseProvider.get(), this.roomUseCaseProvider.get(), this.gameCenterUseCaseProvider.get());
    }
}
