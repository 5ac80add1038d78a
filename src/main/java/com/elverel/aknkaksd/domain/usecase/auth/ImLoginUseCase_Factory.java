/*
 * Assembles an ImLoginUseCase from a LocalDataManager, a LoginManager and an Analytics. Each is
 * taken from its provider inside get() and handed through newInstance to the constructor in that
 * order.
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
public final class ImLoginUseCase_Factory implements Factory<ImLoginUseCase> {
  private final Provider<LocalDataManager> service;

  private final Provider<LoginManager> gateway;

  /**
   * Provides the Analytics dependency, passed as the third argument after service and gateway.
   */
  private final Provider<Analytics> tokenStore;

  public ImLoginUseCase_Factory(Provider<LocalDataManager> service,
      Provider<LoginManager> gateway, Provider<Analytics> tokenStore) {
    this.service = service;
    this.gateway = gateway;
    this.tokenStore = tokenStore;
  }

  @Override
  public ImLoginUseCase get() {
    // Left-to-right evaluation means service, gateway and tokenStore are resolved in that order,
    // and each call yields a new ImLoginUseCase.
    return newInstance(service.get(), gateway.get(), tokenStore.get());
  }

  public static ImLoginUseCase_Factory create(Provider<LocalDataManager> service,
      Provider<LoginManager> gateway, Provider<Analytics> tokenStore) {
    return new ImLoginUseCase_Factory(service, gateway, tokenStore);
  }

  public static ImLoginUseCase newInstance(LocalDataManager service, LoginManager gateway,
      Analytics tokenStore) {
    return new ImLoginUseCase(service, gateway, tokenStore);
  }
}
