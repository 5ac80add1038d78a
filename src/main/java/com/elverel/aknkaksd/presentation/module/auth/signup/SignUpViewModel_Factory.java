/*
 * Builds SignUpViewModel from five providers: GetCaptchaUseCase, SendSmsCodeUseCase,
 * RegisterUseCase, PhoneRegisterUseCase and LocalDataManager. get reads each provider once and
 * hands the values to newInstance, which calls the constructor directly.
 */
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

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SignUpViewModel_Factory implements Factory<SignUpViewModel> {
  /**
   * Field names do not follow the types. authUseCaseProvider holds GetCaptchaUseCase,
   * loginUseCaseProvider holds SendSmsCodeUseCase, and verifyUseCaseProvider holds
   * PhoneRegisterUseCase.
   */
  private final Provider<GetCaptchaUseCase> authUseCaseProvider;

  private final Provider<SendSmsCodeUseCase> loginUseCaseProvider;

  private final Provider<RegisterUseCase> registerUseCaseProvider;

  private final Provider<PhoneRegisterUseCase> verifyUseCaseProvider;

  private final Provider<LocalDataManager> domainProvider;

  public SignUpViewModel_Factory(Provider<GetCaptchaUseCase> authUseCaseProvider,
      Provider<SendSmsCodeUseCase> loginUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<PhoneRegisterUseCase> verifyUseCaseProvider,
      Provider<LocalDataManager> domainProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.registerUseCaseProvider = registerUseCaseProvider;
    this.verifyUseCaseProvider = verifyUseCaseProvider;
    this.domainProvider = domainProvider;
  }

  public static SignUpViewModel_Factory create(Provider<GetCaptchaUseCase> authUseCaseProvider,
      Provider<SendSmsCodeUseCase> loginUseCaseProvider,
      Provider<RegisterUseCase> registerUseCaseProvider,
      Provider<PhoneRegisterUseCase> verifyUseCaseProvider,
      Provider<LocalDataManager> domainProvider) {
    return new SignUpViewModel_Factory(authUseCaseProvider, loginUseCaseProvider, registerUseCaseProvider, verifyUseCaseProvider, domainProvider);
  }

  public static SignUpViewModel newInstance(GetCaptchaUseCase authUseCase,
      SendSmsCodeUseCase loginUseCase, RegisterUseCase registerUseCase,
      PhoneRegisterUseCase verifyUseCase, LocalDataManager domain) {
    // Argument order must follow the SignUpViewModel constructor, with LocalDataManager last.
    return new SignUpViewModel(authUseCase, loginUseCase, registerUseCase, verifyUseCase, domain);
  }

  @Override
  public SignUpViewModel get() {
    // Reads all five providers on every call, so each call produces a separate SignUpViewModel.
    return newInstance(authUseCaseProvider.get(), loginUseCaseProvider.get(), registerUseCaseProvider.get(), verifyUseCaseProvider.get(), domainProvider.get());
  }
}
