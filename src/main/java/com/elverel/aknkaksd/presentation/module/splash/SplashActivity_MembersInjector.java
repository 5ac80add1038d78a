package com.elverel.aknkaksd.presentation.module.splash;

import com.elverel.aknkaksd.domain.LocalDataManager;
import com.elverel.aknkaksd.util.JwtUtil;
import com.elverel.aknkaksd.util.NetworkUtility;
import com.elverel.aknkaksd.util.UpdateUtil;

import dagger.internal.j_2;
import dagger.internal.r_2;

import providers.InstanceSource;

import wiring.InstanceInjector;

/**
 * Fills four fields of SplashActivity. Every injection looks up each source again.
 */
@dagger.internal.e_2
@r_2
public final class SplashActivity_MembersInjector implements InstanceInjector<SplashActivity> {
  private final InstanceSource<LocalDataManager> localDataManagerProvider;

  private final InstanceSource<NetworkUtility> networkUtilityProvider;

  private final InstanceSource<UpdateUtil> updateUtilProvider;

  private final InstanceSource<JwtUtil> jwtUtilProvider;

  public SplashActivity_MembersInjector(InstanceSource<LocalDataManager> localDataManagerProvider,
      InstanceSource<NetworkUtility> networkUtilityProvider, InstanceSource<UpdateUtil> updateUtilProvider,
      InstanceSource<JwtUtil> jwtUtilProvider) {
    this.localDataManagerProvider = localDataManagerProvider;
    this.networkUtilityProvider = networkUtilityProvider;
    this.updateUtilProvider = updateUtilProvider;
    this.jwtUtilProvider = jwtUtilProvider;
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // Fields are assigned in this fixed order. Each source's get() is called once per
    // injectMembers call.
    injectLocalDataManager(instance, localDataManagerProvider.get());
    injectNetworkUtility(instance, networkUtilityProvider.get());
    injectUpdateUtil(instance, updateUtilProvider.get());
    injectJwtUtil(instance, jwtUtilProvider.get());
  }

  public static InstanceInjector<SplashActivity> create(InstanceSource<LocalDataManager> localDataManagerProvider,
      InstanceSource<NetworkUtility> networkUtilityProvider, InstanceSource<UpdateUtil> updateUtilProvider,
      InstanceSource<JwtUtil> jwtUtilProvider) {
    // Static counterpart of the constructor. It takes the same four sources in the same order.
    return new SplashActivity_MembersInjector(localDataManagerProvider, networkUtilityProvider, updateUtilProvider, jwtUtilProvider);
  }

  /**
   * The annotation string names the target field and must match the field's name in
   * SplashActivity.
   */
  @j_2("com.elverel.aknkaksd.presentation.module.splash.SplashActivity.jwtUtil")
  public static void injectJwtUtil(SplashActivity instance, JwtUtil jwtUtil) {
    // Direct field writes from this package mean the SplashActivity fields cannot be private.
    instance.jwtUtil = jwtUtil;
  }

  @j_2("com.elverel.aknkaksd.presentation.module.splash.SplashActivity.localDataManager")
  public static void injectLocalDataManager(SplashActivity instance,
      LocalDataManager localDataManager) {
    instance.localDataManager = localDataManager;
  }

  @j_2("com.elverel.aknkaksd.presentation.module.splash.SplashActivity.networkUtility")
  public static void injectNetworkUtility(SplashActivity instance, NetworkUtility networkUtility) {
    instance.networkUtility = networkUtility;
  }

  @j_2("com.elverel.aknkaksd.presentation.module.splash.SplashActivity.updateUtil")
  public static void injectUpdateUtil(SplashActivity instance, UpdateUtil updateUtil) {
    instance.updateUtil = updateUtil;
  }
}
