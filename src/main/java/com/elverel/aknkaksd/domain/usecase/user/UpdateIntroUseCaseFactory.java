package com.elverel.aknkaksd.domain.usecase.user;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.s_2;

import o4.c;

/**
 * get() returns a new UpdateIntroUseCase every time; this class keeps no instance, so callers
 * wanting one shared copy must hold it themselves.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@s_2
public final class UpdateIntroUseCaseFactory implements Factory<UpdateIntroUseCase> {
  private final c<LocalDataManager> domainProvider;

  private final c<SourceFactory> repositoryProvider;

  public UpdateIntroUseCaseFactory(c<LocalDataManager> domainProvider,
      c<SourceFactory> repositoryProvider) {
    this.domainProvider = domainProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public UpdateIntroUseCase get() {
    // Domain is resolved before repository, by left-to-right argument order.
    return newInstance(domainProvider.get(), repositoryProvider.get());
  }

  public static UpdateIntroUseCaseFactory create(c<LocalDataManager> domainProvider,
      c<SourceFactory> repositoryProvider) {
    return new UpdateIntroUseCaseFactory(domainProvider, repositoryProvider);
  }

  public static UpdateIntroUseCase newInstance(LocalDataManager domain,
      SourceFactory repository) {
    return new UpdateIntroUseCase(domain, repository);
  }
}
