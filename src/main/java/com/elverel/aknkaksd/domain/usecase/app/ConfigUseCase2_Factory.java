/*
 * Builds a ConfigUseCase2 from a LocalDataManager provider, a SourceFactory provider and a
 * DnsResolver provider, each held unresolved until get() is called. get() pulls one value from
 * each and passes them, in service, repository, resolver order, to newInstance and so to the
 * constructor.
 */
package com.elverel.aknkaksd.domain.usecase.app;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.data.repository.dns.DnsResolver;
import com.elverel.aknkaksd.domain.LocalDataManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigUseCase2_Factory implements Factory<ConfigUseCase2> {
  private final Provider<LocalDataManager> service;

  private final Provider<SourceFactory> repository;

  /**
   * Third and last argument; adding a dependency means adding a field, a constructor parameter and
   * a matching argument in get(), create and newInstance.
   */
  private final Provider<DnsResolver> resolver;

  public ConfigUseCase2_Factory(Provider<LocalDataManager> service,
      Provider<SourceFactory> repository, Provider<DnsResolver> resolver) {
    this.service = service;
    this.repository = repository;
    this.resolver = resolver;
  }

  @Override
  public ConfigUseCase2 get() {
    return newInstance(service.get(), repository.get(), resolver.get());
  }

  public static ConfigUseCase2_Factory create(Provider<LocalDataManager> service,
      Provider<SourceFactory> repository, Provider<DnsResolver> resolver) {
    return new ConfigUseCase2_Factory(service, repository, resolver);
  }

  public static ConfigUseCase2 newInstance(LocalDataManager service, SourceFactory repository,
      DnsResolver resolver) {
    return new ConfigUseCase2(service, repository, resolver);
  }
}
