/*
 * Implements Dagger's Factory for BlacklistViewModel. get resolves the three providers and passes
 * them to newInstance. create and newInstance are static entry points, for wiring and for callers
 * that already hold the dependencies.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.usecase.user.BlacklistUseCase;
import com.elverel.aknkaksd.domain.usecase.user.RemoveHitUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

/**
 * Builds a new BlacklistViewModel on every get(). All three dependencies are fetched from their
 * providers each time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class BlacklistViewModel_Factory implements Factory<BlacklistViewModel> {
  /**
   * The names of these provider fields differ from the types they supply. The order of the
   * arguments is what maps each one to its constructor parameter.
   */
  private final javax.inject.Provider<SourceFactory> repositoryProvider;

  private final javax.inject.Provider<BlacklistUseCase> getBlacklistUseCaseProvider;

  /**
   * Holds the RemoveHitUseCase provider. It fills the third constructor slot.
   */
  private final javax.inject.Provider<RemoveHitUseCase> unblockUseCaseProvider;

  public BlacklistViewModel_Factory(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<BlacklistUseCase> getBlacklistUseCaseProvider,
      javax.inject.Provider<RemoveHitUseCase> unblockUseCaseProvider) {
    this.repositoryProvider = repositoryProvider;
    this.getBlacklistUseCaseProvider = getBlacklistUseCaseProvider;
    this.unblockUseCaseProvider = unblockUseCaseProvider;
  }

  @Override
  public BlacklistViewModel get() {
    // The providers are read in constructor order: SourceFactory, then BlacklistUseCase, then
    // RemoveHitUseCase.
    return newInstance(repositoryProvider.get(), getBlacklistUseCaseProvider.get(), unblockUseCaseProvider.get());
  }

  public static BlacklistViewModel_Factory create(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<BlacklistUseCase> getBlacklistUseCaseProvider,
      javax.inject.Provider<RemoveHitUseCase> unblockUseCaseProvider) {
    // Only keeps the providers. Nothing is resolved until get is called.
    return new BlacklistViewModel_Factory(repositoryProvider, getBlacklistUseCaseProvider, unblockUseCaseProvider);
  }

  /**
   * Builds the ViewModel from already resolved dependencies, without going through the providers.
   */
  public static BlacklistViewModel newInstance(SourceFactory repository,
      BlacklistUseCase getBlacklistUseCase, RemoveHitUseCase unblockUseCase) {
    return new BlacklistViewModel(repository, getBlacklistUseCase, unblockUseCase);
  }
}
