package com.elverel.aknkaksd.presentation.module.auth.signup;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.auth.GetCaptchaUseCase;
import com.elverel.aknkaksd.domain.usecase.auth.PhoneRegisterUseCase;
import com.elverel.aknkaksd.domain.usecase.auth.RegisterUseCase;
import com.elverel.aknkaksd.domain.usecase.auth.SendSmsCodeUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import o4.c;

/**
 * Builds a new SignUpViewModel on every get(). No instance is kept here.
 */
@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * These names do not follow the types: authUseCaseProvider supplies GetCaptchaUseCase,
   * loginUseCaseProvider supplies SendSmsCodeUseCase, and verifyUseCaseProvider supplies
   * PhoneRegisterUseCase.
   */
  private final c<GetCaptchaUseCase> authUseCaseProvider;

  private final c<SendSmsCodeUseCase> loginUseCaseProvider;

  private final c<RegisterUseCase> registerUseCaseProvider;

  private final c<PhoneRegisterUseCase> verifyUseCaseProvider;

  private final c<LocalDataManager> domainProvider;

  public SignUpViewModel_Factory(c<GetCaptchaUseCase> authUseCaseProvider,
      c<SendSmsCodeUseCase> loginUseCaseProvider,
      c<RegisterUseCase> registerUseCaseProvider,
      c<PhoneRegisterUseCase> verifyUseCaseProvider,
      c<LocalDataManager> domainProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.verifyUseCaseProvider = verifyUseCaseProvider;
    this.domainProvider = domainProvider;
  }

  public static SignUpViewModel_Factory create(c<GetCaptchaUseCase> authUseCaseProvider,
      c<SendSmsCodeUseCase> loginUseCaseProvider,
      c<RegisterUseCase> registerUseCaseProvider,
      c<PhoneRegisterUseCase> verifyUseCaseProvider,
      c<LocalDataManager> domainProvider) {
    return new SignUpViewModel_Factory(authUseCaseProvider, loginUseCaseProvider, registerUseCaseProvider, verifyUseCaseProvider, domainProvider);
  }

  /**
   * LocalDataManager comes last here but first in LoginViewModel_Factory. All five types differ,
   * so a wrong order fails to compile.
   */
  public static SignUpViewModel newInstance(GetCaptchaUseCase authUseCase,
      SendSmsCodeUseCase loginUseCase, RegisterUseCase registerUseCase,
      PhoneRegisterUseCase verifyUseCase, LocalDataManager domain) {
    return new SignUpViewModel(authUseCase, loginUseCase, registerUseCase, verifyUseCase, domain);
  }

  @Override
  public SignUpViewModel get() {
    return newInstance(authUseCaseProvider.get(), loginUseCaseProvider.get(), registerUseCaseProvider.get(), verifyUseCaseProvider.get(), domainProvider.get());
  }
}
