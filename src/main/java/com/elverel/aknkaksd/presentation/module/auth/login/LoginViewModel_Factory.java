/*
 * Builds LoginViewModel from seven providers: LocalDataManager, ConfigUseCase2,
 * ClearUserDataUseCase, LoginUseCase, RefreshTokenUseCase, GetCaptchaUseCase and
 * SendSmsCodeUseCase. create stores the providers, get pulls one value from each and passes them
 * to newInstance, and newInstance calls the LoginViewModel constructor directly.
 */
package com.elverel.aknkaksd.presentation.module.auth.login;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.app.ConfigUseCase2;
import com.elverel.aknkaksd.domain.usecase.auth.GetCaptchaUseCase;
import com.elverel.aknkaksd.domain.usecase.auth.LoginUseCase;
import com.elverel.aknkaksd.domain.usecase.auth.RefreshTokenUseCase;
import com.elverel.aknkaksd.domain.usecase.auth.SendSmsCodeUseCase;
import com.elverel.aknkaksd.domain.usecase.user.ClearUserDataUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class LoginViewModel_Factory implements Factory<LoginViewModel> {
  /**
   * Field names do not follow the provided types. For example, logoutUseCaseProvider holds
   * RefreshTokenUseCase and sessionUseCaseProvider holds GetCaptchaUseCase. Go by the type when
   * wiring.
   */
  private final Provider<LocalDataManager> domainProvider;

  private final Provider<ConfigUseCase2> appUseCaseProvider;

  private final Provider<ClearUserDataUseCase> userUseCaseProvider;

  private final Provider<LoginUseCase> loginUseCaseProvider;

  private final Provider<RefreshTokenUseCase> logoutUseCaseProvider;

  private final Provider<GetCaptchaUseCase> sessionUseCaseProvider;

  private final Provider<SendSmsCodeUseCase> resetUseCaseProvider;

  public LoginViewModel_Factory(Provider<LocalDataManager> domainProvider,
      Provider<ConfigUseCase2> appUseCaseProvider,
      Provider<ClearUserDataUseCase> userUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<RefreshTokenUseCase> logoutUseCaseProvider,
      Provider<GetCaptchaUseCase> sessionUseCaseProvider,
      Provider<SendSmsCodeUseCase> resetUseCaseProvider) {
    this.domainProvider = domainProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.userUseCaseProvider = userUseCaseProvider;
    this.loginUseCaseProvider = loginUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.sessionUseCaseProvider = sessionUseCaseProvider;
    this.resetUseCaseProvider = resetUseCaseProvider;
  }

  public static LoginViewModel_Factory create(Provider<LocalDataManager> domainProvider,
      Provider<ConfigUseCase2> appUseCaseProvider,
      Provider<ClearUserDataUseCase> userUseCaseProvider,
      Provider<LoginUseCase> loginUseCaseProvider,
      Provider<RefreshTokenUseCase> logoutUseCaseProvider,
      Provider<GetCaptchaUseCase> sessionUseCaseProvider,
      Provider<SendSmsCodeUseCase> resetUseCaseProvider) {
    // Arguments pass straight through in constructor order, and no provider is read here.
    return new LoginViewModel_Factory(domainProvider, appUseCaseProvider, userUseCaseProvider, loginUseCaseProvider, logoutUseCaseProvider, sessionUseCaseProvider, resetUseCaseProvider);
  }

  public static LoginViewModel newInstance(LocalDataManager domain, ConfigUseCase2 appUseCase,
      ClearUserDataUseCase userUseCase, LoginUseCase loginUseCase,
      RefreshTokenUseCase logoutUseCase, GetCaptchaUseCase sessionUseCase,
      SendSmsCodeUseCase resetUseCase) {
    // Parameter order must follow the LoginViewModel constructor. The types differ from one
    // another, so a swap in the argument list does not compile.
    return new LoginViewModel(domain, appUseCase, userUseCase, loginUseCase, logoutUseCase, sessionUseCase, resetUseCase);
  }

  @Override
  public LoginViewModel get() {
    // Each call reads every provider once, in parameter order, so each call yields a new
    // LoginViewModel.
    return newInstance(domainProvider.get(), appUseCaseProvider.get(), userUseCaseProvider.get(), loginUseCaseProvider.get(), logoutUseCaseProvider.get(), sessionUseCaseProvider.get(), resetUseCaseProvider.get());
  }
}
