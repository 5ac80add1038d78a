package com.elverel.aknkaksd.domain.usecase.room;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.s_2;

/**
 * Factory for PrivateLimitUseCase. Its only state is the two final fields set by the constructor.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@s_2
public final class PrivateLimitUseCase_Factory implements Factory<PrivateLimitUseCase> {
  private final o4.c<SourceFactory> repositoryProvider;

  private final o4.c<LocalDataManager> domainProvider;

  public PrivateLimitUseCase_Factory(o4.c<SourceFactory> repositoryProvider,
      o4.c<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  /**
   * Calls get() on each field every time, repository first, and builds a new PrivateLimitUseCase
   * from the results.
   */
  @Override
  public PrivateLimitUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  /**
   * Each call returns a new factory. Two factories made from the same arguments share no state of
   * their own.
   */
  public static PrivateLimitUseCase_Factory create(o4.c<SourceFactory> repositoryProvider,
      o4.c<LocalDataManager> domainProvider) {
    return new PrivateLimitUseCase_Factory(repositoryProvider, domainProvider);
  }

  public static PrivateLimitUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new PrivateLimitUseCase(repository, domainLocalDataManager);
  }
}
