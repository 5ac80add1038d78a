/*
 * Produces DepositOptionsUseCase instances and delays the lookup of a SourceFactory and a
 * LocalDataManager until get() runs. The static newInstance() is the one place the constructor is
 * called. A change to that constructor's parameters must be mirrored there and in the provider
 * fields.
 */
package com.elverel.aknkaksd.domain.usecase.room;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class DepositOptionsUseCase_Factory implements Factory<DepositOptionsUseCase> {
  private final javax.inject.Provider<SourceFactory> repositoryProvider;

  private final javax.inject.Provider<LocalDataManager> domainProvider;

  public DepositOptionsUseCase_Factory(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  /**
   * Both providers are consulted on each call, repository first, and the results go straight into
   * a new use case.
   */
  @Override
  public DepositOptionsUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  public static DepositOptionsUseCase_Factory create(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    return new DepositOptionsUseCase_Factory(repositoryProvider, domainProvider);
  }

  public static DepositOptionsUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new DepositOptionsUseCase(repository, domainLocalDataManager);
  }
}
