package com.elverel.aknkaksd.domain.usecase.user;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.s_2;

import o4.c;

/**
 * Produces a fresh GetFanClubInfoUseCase on each get(); with no cached instance here, reuse
 * depends only on what the two held sources hand back.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@s_2
public final class GetFanClubInfoUseCaseFactory implements Factory<GetFanClubInfoUseCase> {
  private final c<LocalDataManager> domainProvider;

  private final c<SourceFactory> repositoryProvider;

  public GetFanClubInfoUseCaseFactory(c<LocalDataManager> domainProvider,
      c<SourceFactory> repositoryProvider) {
    this.domainProvider = domainProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public GetFanClubInfoUseCase get() {
    return newInstance(domainProvider.get(), repositoryProvider.get());
  }

  public static GetFanClubInfoUseCaseFactory create(c<LocalDataManager> domainProvider,
      c<SourceFactory> repositoryProvider) {
    return new GetFanClubInfoUseCaseFactory(domainProvider, repositoryProvider);
  }

  /**
   * Uses the given values directly, skipping both held sources and checking neither for null.
   */
  public static GetFanClubInfoUseCase newInstance(LocalDataManager domain,
      SourceFactory repository) {
    return new GetFanClubInfoUseCase(domain, repository);
  }
}
