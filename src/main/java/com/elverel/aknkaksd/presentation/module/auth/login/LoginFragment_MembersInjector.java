/*
 * Performs field injection for LoginFragment using three providers. The LocalDataManager and
 * Analytics values go through the base class's injector, and the NetworkUtility value is written
 * directly into the fragment.
 */
package com.elverel.aknkaksd.presentation.module.auth.login;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.presentation.common.BaseMvvmFragmentMembersInjector;
import com.elverel.aknkaksd.util.NetworkUtility;

import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@DaggerGenerated
@QualifierMetadata
public final class LoginFragment_MembersInjector implements dagger.MembersInjector<LoginFragment> {
  /**
   * Each provider is read anew on every injectMembers call. Whether that yields a fresh or shared
   * object depends on how the binding is scoped elsewhere.
   */
  private final Provider<LocalDataManager> authUseCaseProvider;

  private final Provider<analytics.Analytics> appUseCaseProvider;

  private final Provider<NetworkUtility> networkUtilityProvider;

  public LoginFragment_MembersInjector(Provider<LocalDataManager> authUseCaseProvider,
      Provider<analytics.Analytics> appUseCaseProvider, Provider<NetworkUtility> networkUtilityProvider) {
    this.authUseCaseProvider = authUseCaseProvider;
    this.appUseCaseProvider = appUseCaseProvider;
    this.networkUtilityProvider = networkUtilityProvider;
  }

  public static dagger.MembersInjector<LoginFragment> create(
      Provider<LocalDataManager> authUseCaseProvider, Provider<analytics.Analytics> appUseCaseProvider,
      Provider<NetworkUtility> networkUtilityProvider) {
    return new LoginFragment_MembersInjector(authUseCaseProvider, appUseCaseProvider, networkUtilityProvider);
  }

  @Override
  public void injectMembers(LoginFragment instance) {
    // Base-class members are filled first through BaseMvvmFragmentMembersInjector, then this
    // class's own field.
    BaseMvvmFragmentMembersInjector.injectLocalDataManager(instance, authUseCaseProvider.get());
    BaseMvvmFragmentMembersInjector.injectAnalytics(instance, appUseCaseProvider.get());
    injectNetworkUtility(instance, networkUtilityProvider.get());
  }

  /**
   * Injects the networkUtility field.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.auth.login.LoginFragment.networkUtility")
  public static void injectNetworkUtility(LoginFragment instance,
      NetworkUtility networkUtility) {
    // This is a plain field write, so networkUtility must stay visible to this package and must
    // not be private.
    instance.networkUtility = networkUtility;
  }
}
