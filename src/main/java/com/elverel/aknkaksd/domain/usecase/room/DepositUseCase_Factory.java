/*
 * Turns two injected providers into DepositUseCase objects. The factory stores the providers
 * unchanged, and get() fetches a SourceFactory and a LocalDataManager from them. newInstance()
 * passes those values to the constructor, so callers that already hold the objects can build the
 * use case without providers.
 */
package com.elverel.aknkaksd.domain.usecase.room;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class DepositUseCase_Factory implements Factory<DepositUseCase> {
  private final javax.inject.Provider<SourceFactory> repositoryProvider;

  private final javax.inject.Provider<LocalDataManager> domainProvider;

  public DepositUseCase_Factory(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public DepositUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  public static DepositUseCase_Factory create(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    return new DepositUseCase_Factory(repositoryProvider, domainProvider);
  }

  /**
   * Arguments are passed through as given, with no null check, so whatever the caller supplies
   * reaches the DepositUseCase constructor directly.
   */
  public static DepositUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new DepositUseCase(repository, domainLocalDataManager);
  }
}
