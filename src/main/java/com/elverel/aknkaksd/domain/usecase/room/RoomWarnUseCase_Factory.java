/*
 * Creates RoomWarnUseCase objects whenever get() is called, first fetching a SourceFactory and a
 * LocalDataManager from the two stored providers. The factory keeps no use case and no cache, so
 * two calls to get() yield two distinct objects.
 */
package com.elverel.aknkaksd.domain.usecase.room;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class RoomWarnUseCase_Factory implements Factory<RoomWarnUseCase> {
  private final javax.inject.Provider<SourceFactory> repositoryProvider;

  private final javax.inject.Provider<LocalDataManager> domainProvider;

  public RoomWarnUseCase_Factory(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  @Override
  public RoomWarnUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  /**
   * Same effect as calling the public constructor with the two providers.
   */
  public static RoomWarnUseCase_Factory create(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    return new RoomWarnUseCase_Factory(repositoryProvider, domainProvider);
  }

  /**
   * Takes the dependencies in the same order as the RoomWarnUseCase constructor: repository first,
   * local data manager second.
   */
  public static RoomWarnUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new RoomWarnUseCase(repository, domainLocalDataManager);
  }
}
