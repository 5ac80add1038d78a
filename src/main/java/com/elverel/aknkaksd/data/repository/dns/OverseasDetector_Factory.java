/*
 * Supplies OverseasDetector instances from a single LocalDataManager provider. get() asks the
 * provider on every call and newInstance calls the constructor, so one shared instance exists only
 * because the component honours the Singleton scope metadata.
 */
package com.elverel.aknkaksd.data.repository.dns;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class OverseasDetector_Factory implements Factory<OverseasDetector> {
  private final Provider<com.elverel.aknkaksd.domain.LocalDataManager> domainProvider;

  public OverseasDetector_Factory(Provider<com.elverel.aknkaksd.domain.LocalDataManager> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public OverseasDetector get() {
    // No caching here: each call builds a new detector.
    return newInstance(domainProvider.get());
  }

  public static OverseasDetector_Factory create(
      Provider<com.elverel.aknkaksd.domain.LocalDataManager> domainProvider) {
    return new OverseasDetector_Factory(domainProvider);
  }

  public static OverseasDetector newInstance(com.elverel.aknkaksd.domain.LocalDataManager domain) {
    return new OverseasDetector(domain);
  }
}
