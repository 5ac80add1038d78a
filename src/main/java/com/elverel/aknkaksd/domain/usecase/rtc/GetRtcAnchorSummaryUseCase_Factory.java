/*
 * Builds GetRtcAnchorSummaryUseCase instances on request from two injected providers, one for
 * SourceFactory and one for LocalDataManager. create() and the constructor record the providers,
 * and get() turns them into concrete values. newInstance() performs the actual construction, so
 * manual wiring can call it with hand-made dependencies.
 */
package com.elverel.aknkaksd.domain.usecase.rtc;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class GetRtcAnchorSummaryUseCase_Factory implements Factory<GetRtcAnchorSummaryUseCase> {
  private final javax.inject.Provider<SourceFactory> repositoryProvider;

  private final javax.inject.Provider<LocalDataManager> domainProvider;

  /**
   * Nothing is validated or resolved here; a provider that later fails only shows up when get() is
   * called.
   */
  public GetRtcAnchorSummaryUseCase_Factory(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public GetRtcAnchorSummaryUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  public static GetRtcAnchorSummaryUseCase_Factory create(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    return new GetRtcAnchorSummaryUseCase_Factory(repositoryProvider, domainProvider);
  }

  public static GetRtcAnchorSummaryUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new GetRtcAnchorSummaryUseCase(repository, domainLocalDataManager);
  }
}
