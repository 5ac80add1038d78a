package com.elverel.aknkaksd.domain.usecase.user;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.s_2;

import o4.c;

/**
 * Every get() call yields a fresh HelpUrlUseCase; no instance is kept, so reuse depends only on
 * the two held sources.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@s_2
public final class HelpUrlUseCaseFactory implements Factory<HelpUrlUseCase> {
  private final c<LocalDataManager> domainProvider;

  private final c<SourceFactory> repositoryProvider;

  public HelpUrlUseCaseFactory(c<LocalDataManager> domainProvider,
      c<SourceFactory> repositoryProvider) {
    this.domainProvider = domainProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public HelpUrlUseCase get() {
    // Java evaluates the arguments in order, so domainProvider.get() always precedes
    // repositoryProvider.get().
    return newInstance(domainProvider.get(), repositoryProvider.get());
  }

  public static HelpUrlUseCaseFactory create(c<LocalDataManager> domainProvider,
      c<SourceFactory> repositoryProvider) {
    return new HelpUrlUseCaseFactory(domainProvider, repositoryProvider);
  }

  public static HelpUrlUseCase newInstance(LocalDataManager domain, SourceFactory repository) {
    return new HelpUrlUseCase(domain, repository);
  }
}
