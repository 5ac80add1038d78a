/*
 * Builds a LoginUseCase from four providers: a LocalDataManager, a LoginManager, a JwtUtil and an
 * Analytics, none of which is resolved before get(). get() takes one value from each, in that
 * order, and passes them to newInstance, which invokes the four-argument constructor.
 */
package com.elverel.aknkaksd.domain.usecase.auth;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.LoginManager;
import com.elverel.aknkaksd.util.JwtUtil;

import analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class LoginUseCase_Factory implements Factory<LoginUseCase> {
  private final Provider<LocalDataManager> service;

  private final Provider<LoginManager> gateway;

  /**
   * Supplies the JwtUtil, third in every argument list in this class; moving it means changing
   * get(), create and newInstance together.
   */
  private final Provider<JwtUtil> jwtUtil;

  private final Provider<Analytics> tokenStore;

  public LoginUseCase_Factory(Provider<LocalDataManager> service,
      Provider<LoginManager> gateway, Provider<JwtUtil> jwtUtil,
      Provider<Analytics> tokenStore) {
    this.service = service;
    this.gateway = gateway;
    this.jwtUtil = jwtUtil;
    this.tokenStore = tokenStore;
  }

  @Override
  public LoginUseCase get() {
    // A new LoginUseCase per call; the factory caches nothing.
    return newInstance(service.get(), gateway.get(), jwtUtil.get(), tokenStore.get());
  }

  public static LoginUseCase_Factory create(Provider<LocalDataManager> service,
      Provider<LoginManager> gateway, Provider<JwtUtil> jwtUtil,
      Provider<Analytics> tokenStore) {
    return new LoginUseCase_Factory(service, gateway, jwtUtil, tokenStore);
  }

  public static LoginUseCase newInstance(LocalDataManager service, LoginManager gateway,
      JwtUtil jwtUtil, Analytics tokenStore) {
    return new LoginUseCase(service, gateway, jwtUtil, tokenStore);
  }
}
