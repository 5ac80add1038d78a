package com.elverel.aknkaksd.domain.usecase.rtc;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.r_2;
import dagger.internal.s_2;

/**
 * Factory for AnchorOnlineStatusUseCase. Unlike the RoomController-only rtc factories, it takes a
 * SourceFactory and a LocalDataManager.
 */
@dagger.internal.e_2
@r_2
@s_2
public final class AnchorOnlineStatusUseCase_Factory implements Factory<AnchorOnlineStatusUseCase> {
  private final o4.c<SourceFactory> repositoryProvider;

  private final o4.c<LocalDataManager> domainProvider;

  public AnchorOnlineStatusUseCase_Factory(o4.c<SourceFactory> repositoryProvider,
      o4.c<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  /**
   * Fetches both dependencies on every call, repository first, and builds a new use case.
   */
  @Override
  public AnchorOnlineStatusUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  public static AnchorOnlineStatusUseCase_Factory create(o4.c<SourceFactory> repositoryProvider,
      o4.c<LocalDataManager> domainProvider) {
    return new AnchorOnlineStatusUseCase_Factory(repositoryProvider, domainProvider);
  }

  /**
   * The arguments go straight to the AnchorOnlineStatusUseCase constructor in the same order.
   */
  public static AnchorOnlineStatusUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new AnchorOnlineStatusUseCase(repository, domainLocalDataManager);
  }
}
