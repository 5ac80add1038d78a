/*
 * Builds a GetMyInfoUseCase from a LocalDataManager and a SourceFactory. Each is fetched from its
 * provider when get() runs and handed on in domain, repository order through newInstance to the
 * constructor.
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
public final class GetMyInfoUseCase_Factory implements Factory<GetMyInfoUseCase> {
  private final Provider<LocalDataManager> domainProvider;

  /**
   * Like domainProvider, resolved on each get() call rather than at construction.
   */
  private final Provider<SourceFactory> repositoryProvider;

  public GetMyInfoUseCase_Factory(Provider<LocalDataManager> domainProvider,
      Provider<SourceFactory> repositoryProvider) {
    this.domainProvider = domainProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyInfoUseCase get() {
    return newInstance(domainProvider.get(), repositoryProvider.get());
  }

  public static GetMyInfoUseCase_Factory create(Provider<LocalDataManager> domainProvider,
      Provider<SourceFactory> repositoryProvider) {
    return new GetMyInfoUseCase_Factory(domainProvider, repositoryProvider);
  }

  public static GetMyInfoUseCase newInstance(LocalDataManager domain, SourceFactory repository) {
    // Direct construction path that skips the providers; its parameters follow the constructor's
    // order.
    return new GetMyInfoUseCase(domain, repository);
  }
}
