package com.elverel.aknkaksd.domain.usecase.user;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.s_2;

import o4.c;

/**
 * Each get() builds a new EditAvatarUseCase; this class caches nothing, so any sharing of
 * instances depends on what the two sources return.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@s_2
public final class EditAvatarUseCaseFactory implements Factory<EditAvatarUseCase> {
  private final c<LocalDataManager> domainProvider;

  private final c<SourceFactory> repositoryProvider;

  public EditAvatarUseCaseFactory(c<LocalDataManager> domainProvider,
      c<SourceFactory> repositoryProvider) {
    this.domainProvider = domainProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public EditAvatarUseCase get() {
    // Arguments run left to right, so domainProvider is asked before repositoryProvider.
    return newInstance(domainProvider.get(), repositoryProvider.get());
  }

  public static EditAvatarUseCaseFactory create(c<LocalDataManager> domainProvider,
      c<SourceFactory> repositoryProvider) {
    return new EditAvatarUseCaseFactory(domainProvider, repositoryProvider);
  }

  public static EditAvatarUseCase newInstance(LocalDataManager domain,
      SourceFactory repository) {
    return new EditAvatarUseCase(domain, repository);
  }
}
