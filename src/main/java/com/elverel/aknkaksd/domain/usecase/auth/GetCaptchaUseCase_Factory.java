/*
 * Supplies GetCaptchaUseCase objects built from a LocalDataManager and a LoginManager, both
 * obtained from providers only when get() runs and passed on in that order through newInstance.
 */
package com.elverel.aknkaksd.domain.usecase.auth;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class GetCaptchaUseCase_Factory implements Factory<GetCaptchaUseCase> {
  private final Provider<LocalDataManager> service;

  private final Provider<LoginManager> gateway;

  public GetCaptchaUseCase_Factory(Provider<LocalDataManager> service,
      Provider<LoginManager> gateway) {
    this.service = service;
    this.gateway = gateway;
  }

  @Override
  public GetCaptchaUseCase get() {
    // Both providers are consulted on each call and a new GetCaptchaUseCase is constructed every
    // time; this class holds no instance of its own.
    return newInstance(service.get(), gateway.get());
  }

  public static GetCaptchaUseCase_Factory create(Provider<LocalDataManager> service,
      Provider<LoginManager> gateway) {
    return new GetCaptchaUseCase_Factory(service, gateway);
  }

  public static GetCaptchaUseCase newInstance(LocalDataManager service, LoginManager gateway) {
    return new GetCaptchaUseCase(service, gateway);
  }
}
