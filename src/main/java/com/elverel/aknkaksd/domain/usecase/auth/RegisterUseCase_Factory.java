/*
 * Supplies a RegisterUseCase built from a LocalDataManager, an Analytics and a LoginManager, each
 * obtained from its provider at get() time and passed through newInstance in that order.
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
public final class RegisterUseCase_Factory implements Factory<RegisterUseCase> {
  private final Provider<LocalDataManager> service;

  /**
   * The Analytics provider; it sits between service and gateway in every signature here, as in
   * PhoneRegisterUseCase_Factory.
   */
  private final Provider<Analytics> tokenStore;

  private final Provider<LoginManager> gateway;

  public RegisterUseCase_Factory(Provider<LocalDataManager> service,
      Provider<Analytics> tokenStore, Provider<LoginManager> gateway) {
    this.service = service;
    this.tokenStore = tokenStore;
    this.gateway = gateway;
  }

  @Override
  public RegisterUseCase get() {
    // Every call asks each provider once and constructs a fresh RegisterUseCase.
    return newInstance(service.get(), tokenStore.get(), gateway.get());
  }

  /**
   * Static counterpart of the constructor, taking the providers in the same order.
   */
  public static RegisterUseCase_Factory create(Provider<LocalDataManager> service,
      Provider<Analytics> tokenStore, Provider<LoginManager> gateway) {
    return new RegisterUseCase_Factory(service, tokenStore, gateway);
  }

  public static RegisterUseCase newInstance(LocalDataManager service, Analytics tokenStore,
      LoginManager gateway) {
    return new RegisterUseCase(service, tokenStore, gateway);
  }
}
