/*
 * Builds ReportUserUseCase instances by pairing a SourceFactory with a LocalDataManager, both
 * drawn from providers at the moment get() runs. Because it holds providers rather than values,
 * each use case gets whatever the providers return at that time. The static create() and
 * newInstance() mirror the constructor and get() for callers that do not hold a factory instance.
 */
package com.elverel.aknkaksd.domain.usecase.room;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class ReportUserUseCase_Factory implements Factory<ReportUserUseCase> {
  private final javax.inject.Provider<SourceFactory> repositoryProvider;

  private final javax.inject.Provider<LocalDataManager> domainProvider;

  public ReportUserUseCase_Factory(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public ReportUserUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  public static ReportUserUseCase_Factory create(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    return new ReportUserUseCase_Factory(repositoryProvider, domainProvider);
  }

  /**
   * Usable without a factory, for example when both dependencies are already at hand.
   */
  public static ReportUserUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new ReportUserUseCase(repository, domainLocalDataManager);
  }
}
