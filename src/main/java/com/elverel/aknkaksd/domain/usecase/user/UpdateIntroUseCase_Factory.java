/*
 * Supplies UpdateIntroUseCase instances: on each get() a LocalDataManager and a SourceFactory are
 * taken from their providers, in that order, and passed via newInstance to the two-argument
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
public final class UpdateIntroUseCase_Factory implements Factory<UpdateIntroUseCase> {
  /**
   * Both fields stay providers, so nothing is resolved when the factory itself is built.
   */
  private final Provider<LocalDataManager> domainProvider;

  private final Provider<SourceFactory> repositoryProvider;

  public UpdateIntroUseCase_Factory(Provider<LocalDataManager> domainProvider,
      Provider<SourceFactory> repositoryProvider) {
    this.domainProvider = domainProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateIntroUseCase get() {
    return newInstance(domainProvider.get(), repositoryProvider.get());
  }

  public static UpdateIntroUseCase_Factory create(Provider<LocalDataManager> domainProvider,
      Provider<SourceFactory> repositoryProvider) {
    return new UpdateIntroUseCase_Factory(domainProvider, repositoryProvider);
  }

  public static UpdateIntroUseCase newInstance(LocalDataManager domain,
      SourceFactory repository) {
    // The domain, repository order here has to match UpdateIntroUseCase's constructor; get()
    // relies on it.
    return new UpdateIntroUseCase(domain, repository);
  }
}
