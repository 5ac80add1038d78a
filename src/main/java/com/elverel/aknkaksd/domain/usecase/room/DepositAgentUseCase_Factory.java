/*
 * Creates DepositAgentUseCase objects on demand from a SourceFactory provider and a
 * LocalDataManager provider. Callers obtain the factory through create() and then call get()
 * whenever a use case is needed. newInstance() holds the single constructor call that both paths
 * share.
 */
package com.elverel.aknkaksd.domain.usecase.room;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class DepositAgentUseCase_Factory implements Factory<DepositAgentUseCase> {
  private final javax.inject.Provider<SourceFactory> repositoryProvider;

  private final javax.inject.Provider<LocalDataManager> domainProvider;

  public DepositAgentUseCase_Factory(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public DepositAgentUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  /**
   * Static wrapper around the constructor. It does not check the providers, so a null provider
   * shows up only later, as an exception inside get().
   */
  public static DepositAgentUseCase_Factory create(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    return new DepositAgentUseCase_Factory(repositoryProvider, domainProvider);
  }

  public static DepositAgentUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new DepositAgentUseCase(repository, domainLocalDataManager);
  }
}
