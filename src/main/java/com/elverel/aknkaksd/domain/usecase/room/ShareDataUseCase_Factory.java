/*
 * Produces ShareDataUseCase objects from a SourceFactory and a LocalDataManager supplied through
 * providers. Constructing the factory only stores the providers. get() does the resolving and
 * delegates to newInstance(), so the use case is built with fresh provider results on every
 * request.
 */
package com.elverel.aknkaksd.domain.usecase.room;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class ShareDataUseCase_Factory implements Factory<ShareDataUseCase> {
  private final javax.inject.Provider<SourceFactory> repositoryProvider;

  private final javax.inject.Provider<LocalDataManager> domainProvider;

  public ShareDataUseCase_Factory(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  /**
   * No caching happens here: each call creates a separate ShareDataUseCase. Whether its
   * dependencies are shared is decided by the providers given to this factory.
   */
  @Override
  public ShareDataUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  public static ShareDataUseCase_Factory create(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    return new ShareDataUseCase_Factory(repositoryProvider, domainProvider);
  }

  public static ShareDataUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new ShareDataUseCase(repository, domainLocalDataManager);
  }
}
