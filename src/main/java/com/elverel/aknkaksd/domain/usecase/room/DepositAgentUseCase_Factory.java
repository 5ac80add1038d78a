package com.elverel.aknkaksd.domain.usecase.room;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.s_2;

/**
 * Factory for DepositAgentUseCase. It stores repositoryProvider and domainProvider and nothing
 * else.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@s_2
public final class DepositAgentUseCase_Factory implements Factory<DepositAgentUseCase> {
  private final o4.c<SourceFactory> repositoryProvider;

  private final o4.c<LocalDataManager> domainProvider;

  public DepositAgentUseCase_Factory(o4.c<SourceFactory> repositoryProvider,
      o4.c<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  /**
   * Nothing is cached here: every call fetches both dependencies and returns a new
   * DepositAgentUseCase.
   */
  @Override
  public DepositAgentUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  public static DepositAgentUseCase_Factory create(o4.c<SourceFactory> repositoryProvider,
      o4.c<LocalDataManager> domainProvider) {
    return new DepositAgentUseCase_Factory(repositoryProvider, domainProvider);
  }

  /**
   * Usable directly when both dependencies are already at hand, without going through the provider
   * fields.
   */
  public static DepositAgentUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new DepositAgentUseCase(repository, domainLocalDataManager);
  }
}
