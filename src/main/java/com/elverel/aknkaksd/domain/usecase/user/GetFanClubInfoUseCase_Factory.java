/*
 * Produces GetFanClubInfoUseCase objects: get() takes a LocalDataManager and a SourceFactory from
 * their providers, in that order, and builds a new instance with them through newInstance.
 */
package com.elverel.aknkaksd.domain.usecase.user;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class GetFanClubInfoUseCase_Factory implements Factory<GetFanClubInfoUseCase> {
  private final Provider<LocalDataManager> domainProvider;

  private final Provider<SourceFactory> repositoryProvider;

  public GetFanClubInfoUseCase_Factory(Provider<LocalDataManager> domainProvider,
      Provider<SourceFactory> repositoryProvider) {
    this.domainProvider = domainProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFanClubInfoUseCase get() {
    // Nothing is cached, so two calls give two distinct use cases, each with whatever the
    // providers return at that moment.
    return newInstance(domainProvider.get(), repositoryProvider.get());
  }

  /**
   * Wraps the constructor so wiring code can build the factory from the two providers.
   */
  public static GetFanClubInfoUseCase_Factory create(Provider<LocalDataManager> domainProvider,
      Provider<SourceFactory> repositoryProvider) {
    return new GetFanClubInfoUseCase_Factory(domainProvider, repositoryProvider);
  }

  public static GetFanClubInfoUseCase newInstance(LocalDataManager domain,
      SourceFactory repository) {
    return new GetFanClubInfoUseCase(domain, repository);
  }
}
