/*
 * Creates AnchorOnlineStatusUseCase objects, wiring each one to a SourceFactory and a
 * LocalDataManager. The two providers are stored at construction and queried only in get(), which
 * passes their results in order to newInstance(). That static method is the sole caller of the use
 * case constructor.
 */
package com.elverel.aknkaksd.domain.usecase.rtc;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class AnchorOnlineStatusUseCase_Factory implements Factory<AnchorOnlineStatusUseCase> {
  private final javax.inject.Provider<SourceFactory> repositoryProvider;

  private final javax.inject.Provider<LocalDataManager> domainProvider;

  public AnchorOnlineStatusUseCase_Factory(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
  }

  /**
   * The order of evaluation is fixed: the repository provider is called before the local data
   * provider, and a new use case results each time.
   */
  @Override
  public AnchorOnlineStatusUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get());
  }

  public static AnchorOnlineStatusUseCase_Factory create(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider) {
    return new AnchorOnlineStatusUseCase_Factory(repositoryProvider, domainProvider);
  }

  public static AnchorOnlineStatusUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager) {
    return new AnchorOnlineStatusUseCase(repository, domainLocalDataManager);
  }
}
