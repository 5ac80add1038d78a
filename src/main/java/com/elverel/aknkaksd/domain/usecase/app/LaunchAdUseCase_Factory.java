/*
 * Supplies LaunchAdUseCase instances to Dagger: on each get it resolves its SourceFactory and
 * LocalDataManager providers and passes the results to newInstance, which calls the use case
 * constructor. create is a static wrapper over the constructor.
 */
package com.elverel.aknkaksd.domain.usecase.app;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LaunchAdUseCase_Factory implements Factory<LaunchAdUseCase> {
  private final Provider<SourceFactory> repository;

  private final Provider<LocalDataManager> service;

  public LaunchAdUseCase_Factory(Provider<SourceFactory> repository,
      Provider<LocalDataManager> service) {
    this.repository = repository;
    this.service = service;
  }

  @Override
  public LaunchAdUseCase get() {
    return newInstance(repository.get(), service.get());
  }

  public static LaunchAdUseCase_Factory create(Provider<SourceFactory> repository,
      Provider<LocalDataManager> service) {
    return new LaunchAdUseCase_Factory(repository, service);
  }

  public static LaunchAdUseCase newInstance(SourceFactory repository,
      LocalDataManager service) {
    // Takes values that are already resolved, so callers outside Dagger can build the use case
    // without Providers.
    return new LaunchAdUseCase(repository, service);
  }
}
