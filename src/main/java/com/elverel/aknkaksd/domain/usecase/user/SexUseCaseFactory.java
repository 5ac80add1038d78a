package com.elverel.aknkaksd.domain.usecase.user;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.s_2;

import o4.c;

/**
 * A new SexUseCase comes from each get(); nothing is stored here, so instance sharing rests
 * entirely on the two sources passed in.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@s_2
public final class SexUseCaseFactory implements Factory<SexUseCase> {
  private final c<LocalDataManager> domainProvider;

  private final c<SourceFactory> repositoryProvider;

  public SexUseCaseFactory(c<LocalDataManager> domainProvider,
      c<SourceFactory> repositoryProvider) {
    this.domainProvider = domainProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public SexUseCase get() {
    // Left-to-right evaluation asks domainProvider before repositoryProvider.
    return newInstance(domainProvider.get(), repositoryProvider.get());
  }

  public static SexUseCaseFactory create(c<LocalDataManager> domainProvider,
      c<SourceFactory> repositoryProvider) {
    return new SexUseCaseFactory(domainProvider, repositoryProvider);
  }

  public static SexUseCase newInstance(LocalDataManager domain, SourceFactory repository) {
    return new SexUseCase(domain, repository);
  }
}
