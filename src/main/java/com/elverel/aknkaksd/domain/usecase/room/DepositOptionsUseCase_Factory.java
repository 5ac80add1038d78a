package com.elverel.aknkaksd.domain.usecase.room;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.s_2;

/**
 * Factory for DepositOptionsUseCase. It keeps only the two fields passed in, which are final and
 * never replaced.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@s_2
public final class DepositOptionsUseCase_Factory implements Factory<DepositOptionsUseCase> {
  private final o4.c<SourceFactory> repositoryProvider;

  private final o4.c<LocalDataManager> domainProvider;

  public DepositOptionsUseCase_Factory(o4.c<SourceFactory> repositoryProvider,
      o4.c<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  /**
   * Builds a new DepositOptionsUseCase per call. The repository is fetched first, then the
   * LocalDataManager.
   */
  @Override
  public DepositOptionsUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  /**
   * Same as calling the constructor, and returns a new factory on each call.
   */
  public static DepositOptionsUseCase_Factory create(o4.c<SourceFactory> repositoryProvider,
      o4.c<LocalDataManager> domainProvider) {
    return new DepositOptionsUseCase_Factory(repositoryProvider, domainProvider);
  }

  public static DepositOptionsUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new DepositOptionsUseCase(repository, domainLocalDataManager);
  }
}
