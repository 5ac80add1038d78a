/*
 * Creates PhoneRegisterUseCase instances from a LocalDataManager provider, an Analytics provider
 * and a LoginManager provider. get() resolves them in that order and hands them to newInstance,
 * which calls the constructor; no instance is kept between calls.
 */
package com.elverel.aknkaksd.domain.usecase.auth;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.LoginManager;

import analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class PhoneRegisterUseCase_Factory implements Factory<PhoneRegisterUseCase> {
  private final Provider<LocalDataManager> service;

  /**
   * Holds the Analytics provider; here it comes second, before gateway, unlike
   * ImLoginUseCase_Factory and LoginUseCase_Factory, where the LoginManager precedes it.
   */
  private final Provider<Analytics> tokenStore;

  private final Provider<LoginManager> gateway;

  public PhoneRegisterUseCase_Factory(Provider<LocalDataManager> service,
      Provider<Analytics> tokenStore, Provider<LoginManager> gateway) {
    this.service = service;
    this.tokenStore = tokenStore;
    this.gateway = gateway;
  }

  @Override
  public PhoneRegisterUseCase get() {
    return newInstance(service.get(), tokenStore.get(), gateway.get());
  }

  public static PhoneRegisterUseCase_Factory create(Provider<LocalDataManager> service,
      Provider<Analytics> tokenStore, Provider<LoginManager> gateway) {
    return new PhoneRegisterUseCase_Factory(service, tokenStore, gateway);
  }

  public static PhoneRegisterUseCase newInstance(LocalDataManager service, Analytics tokenStore,
      LoginManager gateway) {
    // Parameter order is service, tokenStore, gateway, as the constructor expects.
    return new PhoneRegisterUseCase(service, tokenStore, gateway);
  }
}
