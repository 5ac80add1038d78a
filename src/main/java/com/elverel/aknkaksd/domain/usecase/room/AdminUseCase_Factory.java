/*
 * Builds AdminUseCase objects by holding two providers and asking each for a value only when get()
 * runs. create() wraps the providers, get() resolves them, and newInstance() does the
 * construction, so code that already has the objects can skip the providers.
 */
package com.elverel.aknkaksd.domain.usecase.room;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class AdminUseCase_Factory implements Factory<AdminUseCase> {
  private final javax.inject.Provider<SourceFactory> repositoryProvider;

  private final javax.inject.Provider<LocalDataManager> domainProvider;

  public AdminUseCase_Factory(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  /**
   * Each call builds a new AdminUseCase. SourceFactory is resolved before LocalDataManager because
   * Java evaluates arguments left to right.
   */
  @Override
  public AdminUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  public static AdminUseCase_Factory create(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    return new AdminUseCase_Factory(repositoryProvider, domainProvider);
  }

  public static AdminUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new AdminUseCase(repository, domainLocalDataManager);
  }
}
