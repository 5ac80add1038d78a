/*
 * Makes a SexUseCase from a LocalDataManager provider and a SourceFactory provider, resolving both
 * in get() and passing them to the constructor through newInstance, domain before repository.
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
public final class SexUseCase_Factory implements Factory<SexUseCase> {
  private final Provider<LocalDataManager> domainProvider;

  private final Provider<SourceFactory> repositoryProvider;

  public SexUseCase_Factory(Provider<LocalDataManager> domainProvider,
      Provider<SourceFactory> repositoryProvider) {
    this.domainProvider = domainProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SexUseCase get() {
    // Each call yields a separate SexUseCase; the providers are asked again every time.
    return newInstance(domainProvider.get(), repositoryProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the two providers unresolved.
   */
  public static SexUseCase_Factory create(Provider<LocalDataManager> domainProvider,
      Provider<SourceFactory> repositoryProvider) {
    return new SexUseCase_Factory(domainProvider, repositoryProvider);
  }

  public static SexUseCase newInstance(LocalDataManager domain, SourceFactory repository) {
    return new SexUseCase(domain, repository);
  }
}
