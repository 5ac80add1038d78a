/*
 * Creates a HelpUrlUseCase: the factory keeps a LocalDataManager provider and a SourceFactory
 * provider, and each get() resolves both, domain first, then passes them through newInstance to
 * the constructor.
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
public final class HelpUrlUseCase_Factory implements Factory<HelpUrlUseCase> {
  private final Provider<LocalDataManager> domainProvider;

  private final Provider<SourceFactory> repositoryProvider;

  public HelpUrlUseCase_Factory(Provider<LocalDataManager> domainProvider,
      Provider<SourceFactory> repositoryProvider) {
    this.domainProvider = domainProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HelpUrlUseCase get() {
    // Returns a freshly constructed HelpUrlUseCase on each call; the factory stores no result.
    return newInstance(domainProvider.get(), repositoryProvider.get());
  }

  public static HelpUrlUseCase_Factory create(Provider<LocalDataManager> domainProvider,
      Provider<SourceFactory> repositoryProvider) {
    return new HelpUrlUseCase_Factory(domainProvider, repositoryProvider);
  }

  /**
   * Takes the already resolved objects, in the same order as the constructor.
   */
  public static HelpUrlUseCase newInstance(LocalDataManager domain, SourceFactory repository) {
    return new HelpUrlUseCase(domain, repository);
  }
}
