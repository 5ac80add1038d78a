/*
 * Dagger factory for GameListViewModel. It keeps one provider per use case. On every get() it
 * pulls one value from each provider and passes them to the constructor in a fixed order:
 * BannerAdsUseCase, HelpUrlUseCase, GameCategoriesUseCase, GameListUseCase, WalletDetailsUseCase,
 * GameLoginUseCase. create() wraps providers without calling them. newInstance() builds directly
 * from ready values.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist;

import com.elverel.aknkaksd.domain.usecase.gamecenter.GameLoginUseCase;
import com.elverel.aknkaksd.domain.usecase.gamecenter.GameCategoriesUseCase;
import com.elverel.aknkaksd.domain.usecase.gamecenter.GameListUseCase;
import com.elverel.aknkaksd.domain.usecase.gamecenter.WalletDetailsUseCase;
import com.elverel.aknkaksd.domain.usecase.gamecenter.BannerAdsUseCase;
import com.elverel.aknkaksd.domain.usecase.user.HelpUrlUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GameListViewModelFactory implements Factory<GameListViewModel> {
  /**
   * Provider fields line up with constructor parameters by position and type. This one feeds the
   * first argument.
   */
  private final Provider<BannerAdsUseCase> gameListUseCaseProvider;

  private final Provider<HelpUrlUseCase> userUseCaseProvider;

  private final Provider<GameCategoriesUseCase> sourceUseCaseProvider;

  private final Provider<GameListUseCase> favoriteUseCaseProvider;

  private final Provider<WalletDetailsUseCase> recommendUseCaseProvider;

  private final Provider<GameLoginUseCase> filterUseCaseProvider;

  public GameListViewModelFactory(Provider<BannerAdsUseCase> gameListUseCaseProvider,
      Provider<HelpUrlUseCase> userUseCaseProvider,
      Provider<GameCategoriesUseCase> sourceUseCaseProvider,
      Provider<GameListUseCase> favoriteUseCaseProvider,
      Provider<WalletDetailsUseCase> recommendUseCaseProvider, Provider<GameLoginUseCase> filterUseCaseProvider) {
    this.gameListUseCaseProvider = gameListUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.sourceUseCaseProvider = sourceUseCaseProvider;
    this.favoriteUseCaseProvider = favoriteUseCaseProvider;
    this.recommendUseCaseProvider = recommendUseCaseProvider;
    this.filterUseCaseProvider = filterUseCaseProvider;
  }

  @Override
  public GameListViewModel get() {
    // Each call fetches all six use cases and returns a new view model; nothing is cached here.
    return newInstance(gameListUseCaseProvider.get(), userUseCaseProvider.get(), sourceUseCaseProvider.get(), favoriteUseCaseProvider.get(), recommendUseCaseProvider.get(), filterUseCaseProvider.get());
  }

  public static GameListViewModelFactory create(Provider<BannerAdsUseCase> gameListUseCaseProvider,
      Provider<HelpUrlUseCase> userUseCaseProvider,
      Provider<GameCategoriesUseCase> sourceUseCaseProvider,
      Provider<GameListUseCase> favoriteUseCaseProvider,
      Provider<WalletDetailsUseCase> recommendUseCaseProvider, Provider<GameLoginUseCase> filterUseCaseProvider) {
    // Only stores the providers; no use case is fetched until get() runs.
    return new GameListViewModelFactory(gameListUseCaseProvider, userUseCaseProvider, sourceUseCaseProvider, favoriteUseCaseProvider, recommendUseCaseProvider, filterUseCaseProvider);
  }

  public static GameListViewModel newInstance(BannerAdsUseCase gameListUseCase,
      HelpUrlUseCase userUseCase, GameCategoriesUseCase sourceUseCase,
      GameListUseCase favoriteUseCase, WalletDetailsUseCase recommendUseCase,
      GameLoginUseCase filterUseCase) {
    // All six parameter types are distinct, so a reordered constructor fails to compile here
    // instead of silently swapping values.
    return new GameListViewModel(gameListUseCase, userUseCase, sourceUseCase, favoriteUseCase, recommendUseCase, filterUseCase);
  }
}
