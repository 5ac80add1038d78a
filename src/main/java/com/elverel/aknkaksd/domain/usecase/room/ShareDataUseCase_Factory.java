package com.elverel.aknkaksd.domain.usecase.room;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.s_2;

/**
 * Factory for ShareDataUseCase. It holds the two fields it was given and no built instance.
 */
@dagger.internal.e_2
@dagger.internal.r_2
@s_2
public final class ShareDataUseCase_Factory implements Factory<ShareDataUseCase> {
  private final o4.c<SourceFactory> repositoryProvider;

  private final o4.c<LocalDataManager> domainProvider;

  public ShareDataUseCase_Factory(o4.c<SourceFactory> repositoryProvider,
      o4.c<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  /**
   * Each call fetches the repository, then the LocalDataManager, and wraps them in a new
   * ShareDataUseCase.
   */
  @Override
  public ShareDataUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  public static ShareDataUseCase_Factory create(o4.c<SourceFactory> repositoryProvider,
      o4.c<LocalDataManager> domainProvider) {
    return new ShareDataUseCase_Factory(repositoryProvider, domainProvider);
  }

  /**
   * Builds the use case directly from dependencies already in hand, without consulting either
   * field.
   */
  public static ShareDataUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new ShareDataUseCase(repository, domainLocalDataManager);
  }
}
