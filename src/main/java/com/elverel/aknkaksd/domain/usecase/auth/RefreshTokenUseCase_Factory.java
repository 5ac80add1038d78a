/*
 * Supplies RefreshTokenUseCase instances to Dagger by holding Providers for LocalDataManager,
 * LoginManager, JwtUtil and Analytics, resolving all four on every get and passing them to
 * newInstance. create wraps the constructor, and newInstance builds the use case from values
 * already in hand.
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
public final class RefreshTokenUseCase_Factory implements Factory<RefreshTokenUseCase> {
  private final Provider<LocalDataManager> service;

  private final Provider<LoginManager> gateway;

  private final Provider<JwtUtil> jwtUtil;

  /**
   * Despite the tokenStore name, this Provider supplies Analytics, which is passed as the fourth
   * constructor argument.
   */
  private final Provider<Analytics> tokenStore;

  public RefreshTokenUseCase_Factory(Provider<LocalDataManager> service,
      Provider<LoginManager> gateway, Provider<JwtUtil> jwtUtil,
      Provider<Analytics> tokenStore) {
    this.service = service;
    this.gateway = gateway;
    this.jwtUtil = jwtUtil;
    this.tokenStore = tokenStore;
  }

  @Override
  public RefreshTokenUseCase get() {
    // Resolution follows the constructor's parameter order. Each call asks every provider again,
    // so whether use cases share instances depends on the providers' bindings.
    return newInstance(service.get(), gateway.get(), jwtUtil.get(), tokenStore.get());
  }

  public static RefreshTokenUseCase_Factory create(Provider<LocalDataManager> service,
      Provider<LoginManager> gateway, Provider<JwtUtil> jwtUtil,
      Provider<Analytics> tokenStore) {
    return new RefreshTokenUseCase_Factory(service, gateway, jwtUtil, tokenStore);
  }

  public static RefreshTokenUseCase newInstance(LocalDataManager service, LoginManager gateway,
      JwtUtil jwtUtil, Analytics tokenStore) {
    return new RefreshTokenUseCase(service, gateway, jwtUtil, tokenStore);
  }
}
