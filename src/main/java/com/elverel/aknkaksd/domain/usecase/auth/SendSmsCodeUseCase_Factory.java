/*
 * Supplies dependency injection with SendSmsCodeUseCase objects. create() wraps two providers in a
 * factory. get() pulls a current value from each provider and hands both to newInstance(), which
 * calls the use case constructor. newInstance() can also be called directly with ready values,
 * which bypasses the providers.
 */
package com.elverel.aknkaksd.domain.usecase.auth;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.LoginManager;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

/**
 * Builds SendSmsCodeUseCase from a LocalDataManager and a LoginManager. get() returns a new
 * instance every time.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SendSmsCodeUseCase_Factory implements Factory<SendSmsCodeUseCase> {
  private final Provider<LocalDataManager> service;

  private final Provider<LoginManager> gateway;

  public SendSmsCodeUseCase_Factory(Provider<LocalDataManager> service,
      Provider<LoginManager> gateway) {
    this.service = service;
    this.gateway = gateway;
  }

  @Override
  public SendSmsCodeUseCase get() {
    // service is resolved before gateway, following Java's left-to-right argument evaluation.
    return newInstance(service.get(), gateway.get());
  }

  public static SendSmsCodeUseCase_Factory create(Provider<LocalDataManager> service,
      Provider<LoginManager> gateway) {
    return new SendSmsCodeUseCase_Factory(service, gateway);
  }

  /**
   * Passes its values in the order the SendSmsCodeUseCase constructor takes them, LocalDataManager
   * then LoginManager, and checks neither for null.
   */
  public static SendSmsCodeUseCase newInstance(LocalDataManager service, LoginManager gateway) {
    return new SendSmsCodeUseCase(service, gateway);
  }
}
