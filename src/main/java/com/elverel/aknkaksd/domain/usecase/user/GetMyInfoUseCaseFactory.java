package com.elverel.aknkaksd.domain.usecase.user;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.s_2;

import o4.c;

/**
 * Each get() constructs a separate GetMyInfoUseCase; the factory holds only its two sources and
 * keeps no built instance between calls.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@s_2
public final class GetMyInfoUseCaseFactory implements Factory<GetMyInfoUseCase> {
  private final c<LocalDataManager> domainProvider;

  private final c<SourceFactory> repositoryProvider;

  public GetMyInfoUseCaseFactory(c<LocalDataManager> domainProvider,
      c<SourceFactory> repositoryProvider) {
    this.domainProvider = domainProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetMyInfoUseCase get() {
    return newInstance(domainProvider.get(), repositoryProvider.get());
  }

  public static GetMyInfoUseCaseFactory create(c<LocalDataManager> domainProvider,
      c<SourceFactory> repositoryProvider) {
    return new GetMyInfoUseCaseFactory(domainProvider, repositoryProvider);
  }

  /**
   * Builds directly from the given values with no null check, bypassing both held sources.
   */
  public static GetMyInfoUseCase newInstance(LocalDataManager domain, SourceFactory repository) {
    return new GetMyInfoUseCase(domain, repository);
  }
}
