/*
 * Supplies AppUpdateUseCase instances to Dagger by keeping one Provider for each constructor
 * dependency and, on every get, resolving both and handing them to newInstance. create wraps the
 * constructor, and newInstance lets callers build the use case from values they already hold.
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
public final class AppUpdateUseCase_Factory implements Factory<AppUpdateUseCase> {
  private final Provider<SourceFactory> repository;

  private final Provider<LocalDataManager> service;

  public AppUpdateUseCase_Factory(Provider<SourceFactory> repository,
      Provider<LocalDataManager> service) {
    this.repository = repository;
    this.service = service;
  }

  @Override
  public AppUpdateUseCase get() {
    // Both providers are asked again on each call, so whether two use cases share a SourceFactory
    // or LocalDataManager depends on how those providers are bound.
    return newInstance(repository.get(), service.get());
  }

  public static AppUpdateUseCase_Factory create(Provider<SourceFactory> repository,
      Provider<LocalDataManager> service) {
    return new AppUpdateUseCase_Factory(repository, service);
  }

  public static AppUpdateUseCase newInstance(SourceFactory repository,
      LocalDataManager service) {
    return new AppUpdateUseCase(repository, service);
  }
}
