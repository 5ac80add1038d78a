package com.elverel.aknkaksd.data.repository.dns;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata("javax.inject.Singleton")
@DaggerGenerated
@QualifierMetadata
public final class DnsCacheFactory implements Factory<OverseasDetector> {
  private final Provider<com.elverel.aknkaksd.domain.LocalDataManager> domainProvider;

  public DnsCacheFactory(Provider<com.elverel.aknkaksd.domain.LocalDataManager> domainProvider) {
    this.domainProvider = domainProvider;
  }

  @Override
  public OverseasDetector get() {
    return newInstance(domainProvider.get());
  }

  public static DnsCacheFactory create(
      Provider<com.elverel.aknkaksd.domain.LocalDataManager> domainProvider) {
    return new DnsCacheFactory(domainProvider);
  }

  public static OverseasDetector newInstance(com.elverel.aknkaksd.domain.LocalDataManager domain) {
    return new OverseasDetector(domain);
  }
}
