package com.elverel.aknkaksd.presentation.module.splash;

import androidx.lifecycle.SavedStateHandle;

import analytics.Analytics;

import com.elverel.aknkaksd.data.repository.dns.DnsResolver;
import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.domain.usecase.app.AppUpdateUseCase;
import com.elverel.aknkaksd.domain.usecase.app.ConfigUseCase;
import com.elverel.aknkaksd.domain.usecase.app.LaunchAdUseCase;
import com.elverel.aknkaksd.domain.usecase.auth.RefreshTokenUseCase;
import com.elverel.aknkaksd.util.JwtUtil;

import dagger.internal.r_2;
import dagger.internal.s_2;

import providers.InstanceSource;

/**
 * Builds SplashViewModel from nine sources. Each get() call looks up every source again and
 * returns a new view model.
 */
@dagger.internal.e_2
@r_2
@s_2
public final class SplashViewModel_Factory implements dagger.internal.h_2<SplashViewModel> {
  private final InstanceSource<SavedStateHandle> savedStateHandleProvider;

  private final InstanceSource<LaunchAdUseCase> appUseCaseProvider;

  private final InstanceSource<AppUpdateUseCase> configUseCaseProvider;

  private final InstanceSource<ConfigUseCase> settingsUseCaseProvider;

  private final InstanceSource<RefreshTokenUseCase> authUseCaseProvider;

  private final InstanceSource<LocalDataManager> domainProvider;

  private final InstanceSource<JwtUtil> jwtUtilProvider;

  private final InstanceSource<DnsResolver> dnsResolverProvider;

  private final InstanceSource<Analytics> preferencesProvider;

  /**
   * Only stores the sources. Nothing is looked up until get() is called.
   */
  public SplashViewModel_Factory(InstanceSource<SavedStateHandle> savedStateHandleProvider,
      InstanceSource<LaunchAdUseCase> appUseCaseProvider, InstanceSource<AppUpdateUseCase> configUseCaseProvider,
      InstanceSource<ConfigUseCase> settingsUseCaseProvider,
      InstanceSource<RefreshTokenUseCase> authUseCaseProvider, InstanceSource<LocalDataManager> domainProvider,
      InstanceSource<JwtUtil> jwtUtilProvider, InstanceSource<DnsResolver> dnsResolverProvider,
      InstanceSource<Analytics> preferencesProvider) {
    this.savedStateHandleProvider = savedStateHandleProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.configUseCaseProvider = configUseCaseProvider;
    this.settingsUseCaseProvider = settingsUseCaseProvider;
    this.authUseCaseProvider = authUseCaseProvider;
    this.domainProvider = domainProvider;
    this.jwtUtilProvider = jwtUtilProvider;
    this.dnsResolverProvider = dnsResolverProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SplashViewModel get() {
    // Arguments are passed by position, not by name. For example, appUseCaseProvider fills the
    // LaunchAdUseCase slot and preferencesProvider fills the Analytics slot. This order must match
    // newInstance's parameters.
    return newInstance(savedStateHandleProvider.get(), appUseCaseProvider.get(), configUseCaseProvider.get(), settingsUseCaseProvider.get(), authUseCaseProvider.get(), domainProvider.get(), jwtUtilProvider.get(), dnsResolverProvider.get(), preferencesProvider.get());
  }

  /**
   * Static counterpart of the constructor. It takes the same nine sources in the same order.
   */
  public static SplashViewModel_Factory create(InstanceSource<SavedStateHandle> savedStateHandleProvider,
      InstanceSource<LaunchAdUseCase> appUseCaseProvider, InstanceSource<AppUpdateUseCase> configUseCaseProvider,
      InstanceSource<ConfigUseCase> settingsUseCaseProvider,
      InstanceSource<RefreshTokenUseCase> authUseCaseProvider, InstanceSource<LocalDataManager> domainProvider,
      InstanceSource<JwtUtil> jwtUtilProvider, InstanceSource<DnsResolver> dnsResolverProvider,
      InstanceSource<Analytics> preferencesProvider) {
    return new SplashViewModel_Factory(savedStateHandleProvider, appUseCaseProvider, configUseCaseProvider, settingsUseCaseProvider, authUseCaseProvider, domainProvider, jwtUtilProvider, dnsResolverProvider, preferencesProvider);
  }

  /**
   * Builds the view model directly from ready instances without touching any source. The parameter
   * order follows the SplashViewModel constructor.
   */
  public static SplashViewModel newInstance(SavedStateHandle savedStateHandle,
      LaunchAdUseCase appUseCase, AppUpdateUseCase configUseCase, ConfigUseCase settingsUseCase,
      RefreshTokenUseCase authUseCase, LocalDataManager domain, JwtUtil jwtUtil,
      DnsResolver dnsResolver, Analytics preferences) {
    return new SplashViewModel(savedStateHandle, appUseCase, configUseCase, settingsUseCase, authUseCase, domain, jwtUtil, dnsResolver, preferences);
  }
}
