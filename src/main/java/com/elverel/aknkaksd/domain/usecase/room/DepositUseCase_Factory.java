package com.elverel.aknkaksd.domain.usecase.room;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.s_2;

/**
 * Factory for DepositUseCase. Its two final provider fields are its only state.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@s_2
public final class DepositUseCase_Factory implements Factory<DepositUseCase> {
  private final o4.c<SourceFactory> repositoryProvider;

  private final o4.c<LocalDataManager> domainProvider;

  public DepositUseCase_Factory(o4.c<SourceFactory> repositoryProvider,
      o4.c<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  /**
   * Creates a new DepositUseCase on every call from freshly fetched dependencies. This class
   * reuses nothing.
   */
  @Override
  public DepositUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  /**
   * Same as the constructor. It is static, so callers need no instance to build a factory.
   */
  public static DepositUseCase_Factory create(o4.c<SourceFactory> repositoryProvider,
      o4.c<LocalDataManager> domainProvider) {
    return new DepositUseCase_Factory(repositoryProvider, domainProvider);
  }

  public static DepositUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new DepositUseCase(repository, domainLocalDataManager);
  }
}
