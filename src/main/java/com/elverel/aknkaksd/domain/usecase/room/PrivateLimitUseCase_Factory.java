/*
 * Provides PrivateLimitUseCase objects to the injection graph. It keeps one provider for
 * SourceFactory and one for LocalDataManager and resolves both inside get(). The values are routed
 * through newInstance(), the only place that invokes the use case constructor.
 */
package com.elverel.aknkaksd.domain.usecase.room;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class PrivateLimitUseCase_Factory implements Factory<PrivateLimitUseCase> {
  private final javax.inject.Provider<SourceFactory> repositoryProvider;

  private final javax.inject.Provider<LocalDataManager> domainProvider;

  public PrivateLimitUseCase_Factory(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  /**
   * If either provider throws, no use case is built and the exception reaches the caller. The
   * repository provider is evaluated first, so a failure there means the local data provider is
   * never asked.
   */
  @Override
  public PrivateLimitUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  public static PrivateLimitUseCase_Factory create(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    return new PrivateLimitUseCase_Factory(repositoryProvider, domainProvider);
  }

  public static PrivateLimitUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new PrivateLimitUseCase(repository, domainLocalDataManager);
  }
}
