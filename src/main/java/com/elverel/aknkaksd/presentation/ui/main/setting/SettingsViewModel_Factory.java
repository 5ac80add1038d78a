/*
 * Dagger factory for SettingsViewModel. It stores four use-case providers and, on each get, takes
 * one value from each. It passes them to the view model's constructor in the order
 * GetCurrentUserUseCase, SubscribeNotifyUseCase, LogoutUseCase, AnchorOnlineStatusUseCase. create
 * wraps the providers, and newInstance builds from values already in hand.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting;

import com.elverel.aknkaksd.domain.usecase.user.GetCurrentUserUseCase;
import com.elverel.aknkaksd.domain.usecase.user.SubscribeNotifyUseCase;
import com.elverel.aknkaksd.domain.usecase.auth.LogoutUseCase;
import com.elverel.aknkaksd.domain.usecase.rtc.AnchorOnlineStatusUseCase;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
public final class SettingsViewModel_Factory implements Factory<SettingsViewModel> {
  private final javax.inject.Provider<GetCurrentUserUseCase> userUseCaseProvider;

  /**
   * Supplies the SubscribeNotifyUseCase, the second constructor argument.
   */
  private final javax.inject.Provider<SubscribeNotifyUseCase> logoutUseCaseProvider;

  /**
   * Supplies the LogoutUseCase, the third constructor argument.
   */
  private final javax.inject.Provider<LogoutUseCase> signOutUseCaseProvider;

  /**
   * Supplies the AnchorOnlineStatusUseCase, the fourth constructor argument.
   */
  private final javax.inject.Provider<AnchorOnlineStatusUseCase> rtcUseCaseProvider;

  public SettingsViewModel_Factory(javax.inject.Provider<GetCurrentUserUseCase> userUseCaseProvider,
      javax.inject.Provider<SubscribeNotifyUseCase> logoutUseCaseProvider,
      javax.inject.Provider<LogoutUseCase> signOutUseCaseProvider,
      javax.inject.Provider<AnchorOnlineStatusUseCase> rtcUseCaseProvider) {
    this.userUseCaseProvider = userUseCaseProvider;
    this.logoutUseCaseProvider = logoutUseCaseProvider;
    this.signOutUseCaseProvider = signOutUseCaseProvider;
    this.rtcUseCaseProvider = rtcUseCaseProvider;
  }

  @Override
  public SettingsViewModel get() {
    // Every get fetches from all four providers afresh, so each view model receives the providers'
    // current instances. The argument order must follow the SettingsViewModel constructor; because
    // the four types differ, a swap fails to compile.
    return newInstance(userUseCaseProvider.get(), logoutUseCaseProvider.get(), signOutUseCaseProvider.get(), rtcUseCaseProvider.get());
  }

  public static SettingsViewModel_Factory create(javax.inject.Provider<GetCurrentUserUseCase> userUseCaseProvider,
      javax.inject.Provider<SubscribeNotifyUseCase> logoutUseCaseProvider,
      javax.inject.Provider<LogoutUseCase> signOutUseCaseProvider,
      javax.inject.Provider<AnchorOnlineStatusUseCase> rtcUseCaseProvider) {
    return new SettingsViewModel_Factory(userUseCaseProvider, logoutUseCaseProvider, signOutUseCaseProvider, rtcUseCaseProvider);
  }

  public static SettingsViewModel newInstance(GetCurrentUserUseCase userUseCase,
      SubscribeNotifyUseCase logoutUseCase, LogoutUseCase signOutUseCase,
      AnchorOnlineStatusUseCase rtcUseCase) {
    return new SettingsViewModel(userUseCase, logoutUseCase, signOutUseCase, rtcUseCase);
  }
}
