/*
 * Supplies SendGiftUseCase objects, which need an Analytics instance as well as a SourceFactory
 * and a LocalDataManager. Three providers are stored. get() resolves them left to right in that
 * order and hands them to newInstance(), the single place the three-argument constructor is
 * called.
 */
package com.elverel.aknkaksd.domain.usecase.room;

import analytics.Analytics;
import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.Factory;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@dagger.internal.QualifierMetadata
@ScopeMetadata
public final class SendGiftUseCase_Factory implements Factory<SendGiftUseCase> {
  private final javax.inject.Provider<SourceFactory> repositoryProvider;

  private final javax.inject.Provider<LocalDataManager> domainProvider;

  /**
   * Provider of the Analytics dependency. It is asked for a value only inside get(), after the
   * other two providers.
   */
  private final javax.inject.Provider<Analytics> thirdProvider;

  public SendGiftUseCase_Factory(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider, javax.inject.Provider<Analytics> thirdProvider) {
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public SendGiftUseCase get() {
    return newInstance(repositoryProvider.get(), domainProvider.get(), thirdProvider.get());
  }

  public static SendGiftUseCase_Factory create(javax.inject.Provider<SourceFactory> repositoryProvider,
      javax.inject.Provider<LocalDataManager> domainProvider, javax.inject.Provider<Analytics> thirdProvider) {
    return new SendGiftUseCase_Factory(repositoryProvider, domainProvider, thirdProvider);
  }

  /**
   * Callers with ready objects can use this to build the use case directly, passing the analytics
   * object as the third argument.
   */
  public static SendGiftUseCase newInstance(SourceFactory repository,
      LocalDataManager domainLocalDataManager, Analytics third) {
    return new SendGiftUseCase(repository, domainLocalDataManager, third);
  }
}
