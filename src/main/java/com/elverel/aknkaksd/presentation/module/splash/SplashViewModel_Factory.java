/*
 * Dagger factory for SplashViewModel: it keeps nine providers, and get takes one value from each,
 * including the SavedStateHandle, and passes them in constructor order to newInstance. create
 * wraps the same nine providers in a new factory, and newInstance lets a caller with ready values
 * construct the view model directly.
 */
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

import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

@dagger.internal.DaggerGenerated
@QualifierMetadata
@ScopeMetadata
public final class SplashViewModel_Factory implements dagger.internal.Factory<SplashViewModel> {
  /**
   * SavedStateHandle comes through a provider like the rest, so each view model receives the
   * handle its component binds.
   */
  private final Provider<SavedStateHandle> savedStateHandleProvider;

  private final Provider<LaunchAdUseCase> appUseCaseProvider;

  private final Provider<AppUpdateUseCase> configUseCaseProvider;

  private final Provider<ConfigUseCase> settingsUseCaseProvider;

  private final Provider<RefreshTokenUseCase> authUseCaseProvider;

  private final Provider<LocalDataManager> domainProvider;

  private final Provider<JwtUtil> jwtUtilProvider;

  private final Provider<DnsResolver> dnsResolverProvider;

  private final Provider<Analytics> preferencesProvider;

  /**
   * The constructor only stores providers; nothing is resolved until get runs, and a null provider
   * fails only then.
   */
  public SplashViewModel_Factory(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LaunchAdUseCase> appUseCaseProvider, Provider<AppUpdateUseCase> configUseCaseProvider,
      Provider<ConfigUseCase> settingsUseCaseProvider,
      Provider<RefreshTokenUseCase> authUseCaseProvider, Provider<LocalDataManager> domainProvider,
      Provider<JwtUtil> jwtUtilProvider, Provider<DnsResolver> dnsResolverProvider,
      Provider<Analytics> preferencesProvider) {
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

  /**
   * Every call builds a new SplashViewModel after calling all nine providers in argument order; a
   * provider that throws stops construction, and later providers are not called.
   */
  @Override
  public SplashViewModel get() {
    return newInstance(savedStateHandleProvider.get(), appUseCaseProvider.get(), configUseCaseProvider.get(), settingsUseCaseProvider.get(), authUseCaseProvider.get(), domainProvider.get(), jwtUtilProvider.get(), dnsResolverProvider.get(), preferencesProvider.get());
  }

  /**
   * Returns a new factory on each call and does not cache one.
   */
  public static SplashViewModel_Factory create(Provider<SavedStateHandle> savedStateHandleProvider,
      Provider<LaunchAdUseCase> appUseCaseProvider, Provider<AppUpdateUseCase> configUseCaseProvider,
      Provider<ConfigUseCase> settingsUseCaseProvider,
      Provider<RefreshTokenUseCase> authUseCaseProvider, Provider<LocalDataManager> domainProvider,
      Provider<JwtUtil> jwtUtilProvider, Provider<DnsResolver> dnsResolverProvider,
      Provider<Analytics> preferencesProvider) {
    return new SplashViewModel_Factory(savedStateHandleProvider, appUseCaseProvider, configUseCaseProvider, settingsUseCaseProvider, authUseCaseProvider, domainProvider, jwtUtilProvider, dnsResolverProvider, preferencesProvider);
  }

  /**
   * Arguments go to the constructor position by position; since all nine types differ, a mismatch
   * with the constructor shows up at compile time.
   */
  public static SplashViewModel newInstance(SavedStateHandle savedStateHandle,
      LaunchAdUseCase appUseCase, AppUpdateUseCase configUseCase, ConfigUseCase settingsUseCase,
      RefreshTokenUseCase authUseCase, LocalDataManager domain, JwtUtil jwtUtil,
      DnsResolver dnsResolver, Analytics preferences) {
    return new SplashViewModel(savedStateHandle, appUseCase, configUseCase, settingsUseCase, authUseCase, domain, jwtUtil, dnsResolver, preferences);
  }
}
