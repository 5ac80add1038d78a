/*
 * Supplies ConfigUseCase instances to Dagger by holding five Providers, one per constructor
 * argument, and resolving all of them on every get before passing the values to newInstance.
 * create is a static wrapper over the constructor, and newInstance builds the use case straight
 * from values that are already resolved.
 */
package com.elverel.aknkaksd.domain.usecase.app;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.data.repository.dns.DnsResolver;
import com.elverel.aknkaksd.data.repository.dns.OverseasDetector;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.util.NetworkUtility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class ConfigUseCase_Factory implements Factory<ConfigUseCase> {
  private final Provider<SourceFactory> repository;

  private final Provider<LocalDataManager> service;

  private final Provider<DnsResolver> resolver;

  private final Provider<NetworkUtility> util;

  /**
   * The declared type is OverseasDetector despite the dnsHelper name; it fills the fifth
   * constructor argument.
   */
  private final Provider<OverseasDetector> dnsHelper;

  public ConfigUseCase_Factory(Provider<SourceFactory> repository,
      Provider<LocalDataManager> service, Provider<DnsResolver> resolver,
      Provider<NetworkUtility> util, Provider<OverseasDetector> dnsHelper) {
    this.repository = repository;
    this.service = service;
    this.resolver = resolver;
    this.util = util;
    this.dnsHelper = dnsHelper;
  }

  @Override
  public ConfigUseCase get() {
    // Providers are resolved in the order repository, service, resolver, util, dnsHelper, which
    // matches the ConfigUseCase constructor's parameter order. If any of them throws, the use case
    // is never built.
    return newInstance(repository.get(), service.get(), resolver.get(), util.get(), dnsHelper.get());
  }

  public static ConfigUseCase_Factory create(Provider<SourceFactory> repository,
      Provider<LocalDataManager> service, Provider<DnsResolver> resolver,
      Provider<NetworkUtility> util, Provider<OverseasDetector> dnsHelper) {
    return new ConfigUseCase_Factory(repository, service, resolver, util, dnsHelper);
  }

  public static ConfigUseCase newInstance(SourceFactory repository, LocalDataManager service,
      DnsResolver resolver, NetworkUtility util, OverseasDetector dnsHelper) {
    return new ConfigUseCase(repository, service, resolver, util, dnsHelper);
  }
}
