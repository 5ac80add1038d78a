/*
 * Supplies DnsResolver instances to the dependency graph from four providers. get() pulls a fresh
 * value from each provider on every call and passes them to newInstance, which calls the
 * constructor. The factory keeps nothing itself; the Singleton scope metadata is what makes the
 * component reuse one result.
 */
package com.elverel.aknkaksd.data.repository.dns;

import com.elverel.aknkaksd.data.repository.SourceFactory;
import com.elverel.aknkaksd.util.NetworkUtility;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class DnsResolver_Factory implements Factory<DnsResolver> {
  /**
   * Each provider field feeds the constructor argument of its own type, whatever the field's name.
   */
  private final Provider<NetworkUtility> prefsProvider;

  private final Provider<SourceFactory> repositoryProvider;

  private final Provider<com.elverel.aknkaksd.domain.LocalDataManager> domainProvider;

  private final Provider<OverseasDetector> dnsCacheProvider;

  public DnsResolver_Factory(Provider<NetworkUtility> prefsProvider,
      Provider<SourceFactory> repositoryProvider,
      Provider<com.elverel.aknkaksd.domain.LocalDataManager> domainProvider,
      Provider<OverseasDetector> dnsCacheProvider) {
    this.prefsProvider = prefsProvider;
    this.repositoryProvider = repositoryProvider;
    this.domainProvider = domainProvider;
    this.dnsCacheProvider = dnsCacheProvider;
  }

  @Override
  public DnsResolver get() {
    // Arguments keep the DnsResolver constructor order: NetworkUtility, SourceFactory,
    // LocalDataManager, OverseasDetector. Reordering that constructor requires the same change
    // here.
    return newInstance(prefsProvider.get(), repositoryProvider.get(), domainProvider.get(), dnsCacheProvider.get());
  }

  /**
   * Static entry point the component uses to build the factory; it only stores the providers and
   * resolves none of them.
   */
  public static DnsResolver_Factory create(Provider<NetworkUtility> prefsProvider,
      Provider<SourceFactory> repositoryProvider,
      Provider<com.elverel.aknkaksd.domain.LocalDataManager> domainProvider,
      Provider<OverseasDetector> dnsCacheProvider) {
    return new DnsResolver_Factory(prefsProvider, repositoryProvider, domainProvider, dnsCacheProvider);
  }

  /**
   * Builds a DnsResolver straight from ready instances without touching any provider.
   */
  public static DnsResolver newInstance(NetworkUtility prefs, SourceFactory repository,
      com.elverel.aknkaksd.domain.LocalDataManager domain, OverseasDetector dnsCache) {
    return new DnsResolver(prefs, repository, domain, dnsCache);
  }
}
