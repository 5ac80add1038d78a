/*
 * Produces an AdConfigUseCase from a SourceFactory provider and a LocalDataManager provider,
 * resolving both only inside get() and passing them through newInstance in repository, service
 * order.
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
public final class AdConfigUseCase_Factory implements Factory<AdConfigUseCase> {
  private final Provider<SourceFactory> repository;

  private final Provider<LocalDataManager> service;

  public AdConfigUseCase_Factory(Provider<SourceFactory> repository,
      Provider<LocalDataManager> service) {
    this.repository = repository;
    this.service = service;
  }

  @Override
  public AdConfigUseCase get() {
    // No instance is kept, so every call returns a fresh AdConfigUseCase built from whatever the
    // two providers hand back at that moment.
    return newInstance(repository.get(), service.get());
  }

  /**
   * Same as the constructor; a static entry point for wiring code that holds only providers.
   */
  public static AdConfigUseCase_Factory create(Provider<SourceFactory> repository,
      Provider<LocalDataManager> service) {
    return new AdConfigUseCase_Factory(repository, service);
  }

  public static AdConfigUseCase newInstance(SourceFactory repository,
      LocalDataManager service) {
    return new AdConfigUseCase(repository, service);
  }
}
