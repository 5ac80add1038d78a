package com.elverel.aknkaksd.domain.usecase.auth;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import inject.InstanceProvider;

/**
 * Builds GetCaptchaUseCase from a LocalDataManager and a LoginManager, in that order. get() never
 * reuses a previous instance.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class AuthLogoutFactory implements Factory<GetCaptchaUseCase> {
  private final InstanceProvider<LocalDataManager> service;

  private final InstanceProvider<LoginManager> gateway;

  public AuthLogoutFactory(InstanceProvider<LocalDataManager> service,
      InstanceProvider<LoginManager> gateway) {
    // There are no null checks, so a null provider throws NullPointerException only when get()
    // dereferences it.
    this.service = service;
    this.gateway = gateway;
  }

  @Override
  public GetCaptchaUseCase get() {
    return newInstance(service.get(), gateway.get());
  }

  public static AuthLogoutFactory create(InstanceProvider<LocalDataManager> service,
      InstanceProvider<LoginManager> gateway) {
    return new AuthLogoutFactory(service, gateway);
  }

  public static GetCaptchaUseCase newInstance(LocalDataManager service, LoginManager gateway) {
    return new GetCaptchaUseCase(service, gateway);
  }
}
