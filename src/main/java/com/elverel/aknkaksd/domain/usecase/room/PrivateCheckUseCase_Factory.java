package com.elverel.aknkaksd.domain.usecase.room;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.s_2;

/**
 * Factory for PrivateCheckUseCase. It holds only the two final fields set by the constructor, so
 * it has no state of its own to reset.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@s_2
public final class PrivateCheckUseCase_Factory implements Factory<PrivateCheckUseCase> {
  private final o4.c<SourceFactory> repositoryProvider;

  private final o4.c<LocalDataManager> domainProvider;

  public PrivateCheckUseCase_Factory(o4.c<SourceFactory> repositoryProvider,
      o4.c<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  /**
   * Calls get() on both fields every time and passes the results to newInstance, so no use case is
   * cached here.
   */
  @Override
  public PrivateCheckUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  public static PrivateCheckUseCase_Factory create(o4.c<SourceFactory> repositoryProvider,
      o4.c<LocalDataManager> domainProvider) {
    return new PrivateCheckUseCase_Factory(repositoryProvider, domainProvider);
  }

  public static PrivateCheckUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new PrivateCheckUseCase(repository, domainLocalDataManager);
  }
}
