package com.elverel.aknkaksd.domain.usecase.auth;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.LoginManager;
import com.elverel.aknkaksd.util.JwtUtil;

import analytics.Analytics;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import inject.InstanceProvider;

/**
 * Builds LoginUseCase with the same four dependencies and order as the RefreshTokenUseCase
 * factory. get() never returns a cached instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthJwtRefreshFactory implements Factory<LoginUseCase> {
  private final InstanceProvider<LocalDataManager> service;

  private final InstanceProvider<LoginManager> gateway;

  private final InstanceProvider<JwtUtil> jwtUtil;

  private final InstanceProvider<Analytics> tokenStore;

  public AuthJwtRefreshFactory(InstanceProvider<LocalDataManager> service,
      InstanceProvider<LoginManager> gateway, InstanceProvider<JwtUtil> jwtUtil,
      InstanceProvider<Analytics> tokenStore) {
    // Stored without checks, so a null provider fails only on get().
    this.service = service;
    this.gateway = gateway;
    this.jwtUtil = jwtUtil;
    this.tokenStore = tokenStore;
  }

  @Override
  public LoginUseCase get() {
    // Providers are queried left to right. An exception from one propagates, and the rest are not
    // called.
    return newInstance(service.get(), gateway.get(), jwtUtil.get(), tokenStore.get());
  }

  public static AuthJwtRefreshFactory create(InstanceProvider<LocalDataManager> service,
      InstanceProvider<LoginManager> gateway, InstanceProvider<JwtUtil> jwtUtil,
      InstanceProvider<Analytics> tokenStore) {
    return new AuthJwtRefreshFactory(service, gateway, jwtUtil, tokenStore);
  }

  public static LoginUseCase newInstance(LocalDataManager service, LoginManager gateway,
      JwtUtil jwtUtil, Analytics tokenStore) {
    return new LoginUseCase(service, gateway, jwtUtil, tokenStore);
  }
}
