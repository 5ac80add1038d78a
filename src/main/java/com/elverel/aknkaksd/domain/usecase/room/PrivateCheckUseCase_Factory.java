/*
 * Makes PrivateCheckUseCase objects from a SourceFactory and a LocalDataManager, each obtained
 * lazily from its own provider. create() and the public constructor both just store the providers.
 * No dependency is resolved until get() is called, and each get() ends in a separate constructor
 * call through newInstance().
 */
package com.elverel.aknkaksd.domain.usecase.room;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class PrivateCheckUseCase_Factory implements Factory<PrivateCheckUseCase> {
  private final javax.inject.Provider<SourceFactory> repositoryProvider;

  private final javax.inject.Provider<LocalDataManager> domainProvider;

  /**
   * The fields are final, so the providers given here stay fixed for the life of this factory.
   */
  public PrivateCheckUseCase_Factory(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public PrivateCheckUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  public static PrivateCheckUseCase_Factory create(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    return new PrivateCheckUseCase_Factory(repositoryProvider, domainProvider);
  }

  public static PrivateCheckUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new PrivateCheckUseCase(repository, domainLocalDataManager);
  }
}
