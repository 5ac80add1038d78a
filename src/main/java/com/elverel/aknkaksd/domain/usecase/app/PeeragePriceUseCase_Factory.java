/*
 * Creates a PeeragePriceUseCase by asking a LocalDataManager provider and a SourceFactory provider
 * for their values in get(), service first, and feeding them to the constructor via newInstance.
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
public final class PeeragePriceUseCase_Factory implements Factory<PeeragePriceUseCase> {
  private final Provider<LocalDataManager> service;

  private final Provider<SourceFactory> repository;

  public PeeragePriceUseCase_Factory(Provider<LocalDataManager> service,
      Provider<SourceFactory> repository) {
    this.service = service;
    this.repository = repository;
  }

  @Override
  public PeeragePriceUseCase get() {
    return newInstance(service.get(), repository.get());
  }

  public static PeeragePriceUseCase_Factory create(Provider<LocalDataManager> service,
      Provider<SourceFactory> repository) {
    return new PeeragePriceUseCase_Factory(service, repository);
  }

  /**
   * Usable without the factory when the caller already has both objects; the parameter order,
   * service then repository, has to follow the PeeragePriceUseCase constructor.
   */
  public static PeeragePriceUseCase newInstance(LocalDataManager service,
      SourceFactory repository) {
    return new PeeragePriceUseCase(service, repository);
  }
}
