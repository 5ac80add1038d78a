/*
 * Dagger members injector for SplashActivity: it holds providers for four dependencies, and on
 * injectMembers it takes one value from each and writes it straight into the activity's matching
 * field through the static inject methods. The static methods can also be called on their own, and
 * the InjectedFieldSignature on each names the field it writes.
 */
package com.elverel.aknkaksd.presentation.module.splash;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.util.JwtUtil;
import com.elverel.aknkaksd.util.NetworkUtility;
import com.elverel.aknkaksd.util.UpdateUtil;

import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

import dagger.MembersInjector;

@dagger.internal.DaggerGenerated
@QualifierMetadata
public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  /**
   * Providers are only stored here; values are fetched during each injectMembers call.
   */
  private final Provider<LocalDataManager> localDataManagerProvider;

  private final Provider<NetworkUtility> networkUtilityProvider;

  private final Provider<UpdateUtil> updateUtilProvider;

  private final Provider<JwtUtil> jwtUtilProvider;

  public SplashActivity_MembersInjector(Provider<LocalDataManager> localDataManagerProvider,
      Provider<NetworkUtility> networkUtilityProvider, Provider<UpdateUtil> updateUtilProvider,
      Provider<JwtUtil> jwtUtilProvider) {
    this.localDataManagerProvider = localDataManagerProvider;
    this.networkUtilityProvider = networkUtilityProvider;
    this.updateUtilProvider = updateUtilProvider;
    this.jwtUtilProvider = jwtUtilProvider;
  }

  /**
   * Fields are set in the order localDataManager, networkUtility, updateUtil, jwtUtil; if a
   * provider throws, the fields after it stay unset.
   */
  @Override
  public void injectMembers(SplashActivity instance) {
    injectLocalDataManager(instance, localDataManagerProvider.get());
    injectNetworkUtility(instance, networkUtilityProvider.get());
    injectUpdateUtil(instance, updateUtilProvider.get());
    injectJwtUtil(instance, jwtUtilProvider.get());
  }

  /**
   * Static factory taking the same four providers as the constructor, returned as the
   * MembersInjector interface.
   */
  public static MembersInjector<SplashActivity> create(Provider<LocalDataManager> localDataManagerProvider,
      Provider<NetworkUtility> networkUtilityProvider, Provider<UpdateUtil> updateUtilProvider,
      Provider<JwtUtil> jwtUtilProvider) {
    return new SplashActivity_MembersInjector(localDataManagerProvider, networkUtilityProvider, updateUtilProvider, jwtUtilProvider);
  }

  /**
   * This is a direct assignment, so SplashActivity.jwtUtil cannot be private; a null value is
   * stored as is.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.splash.SplashActivity.jwtUtil")
  public static void injectJwtUtil(SplashActivity instance, JwtUtil jwtUtil) {
    instance.jwtUtil = jwtUtil;
  }

  /**
   * Same direct write for localDataManager, which injectMembers calls first.
   */
  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.splash.SplashActivity.localDataManager")
  public static void injectLocalDataManager(SplashActivity instance,
      LocalDataManager localDataManager) {
    instance.localDataManager = localDataManager;
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.splash.SplashActivity.networkUtility")
  public static void injectNetworkUtility(SplashActivity instance, NetworkUtility networkUtility) {
    instance.networkUtility = networkUtility;
  }

  @InjectedFieldSignature("com.elverel.aknkaksd.presentation.module.splash.SplashActivity.updateUtil")
  public static void injectUpdateUtil(SplashActivity instance, UpdateUtil updateUtil) {
    instance.updateUtil = updateUtil;
  }
}
