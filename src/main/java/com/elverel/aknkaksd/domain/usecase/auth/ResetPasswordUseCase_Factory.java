/*
 * Builds a ResetPasswordUseCase from a LoginManager provider and a LocalDataManager provider.
 * get() resolves the gateway first, then the service, and passes both to the constructor via
 * newInstance.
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
public final class ResetPasswordUseCase_Factory implements Factory<ResetPasswordUseCase> {
  /**
   * Here the LoginManager comes first, the reverse of GetCaptchaUseCase_Factory, so each signature
   * in this class lists gateway before service.
   */
  private final Provider<LoginManager> gateway;

  private final Provider<LocalDataManager> service;

  public ResetPasswordUseCase_Factory(Provider<LoginManager> gateway,
      Provider<LocalDataManager> service) {
    this.gateway = gateway;
    this.service = service;
  }

  @Override
  public ResetPasswordUseCase get() {
    // A new ResetPasswordUseCase each call.
    return newInstance(gateway.get(), service.get());
  }

  public static ResetPasswordUseCase_Factory create(Provider<LoginManager> gateway,
      Provider<LocalDataManager> service) {
    return new ResetPasswordUseCase_Factory(gateway, service);
  }

  public static ResetPasswordUseCase newInstance(LoginManager gateway, LocalDataManager service) {
    return new ResetPasswordUseCase(gateway, service);
  }
}
