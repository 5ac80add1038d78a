package com.elverel.aknkaksd.presentation.module.splash;

import dagger.internal.p_2;
import dagger.internal.r_2;
import dagger.internal.s_2;

/**
 * Supplies SplashViewModel's key to the KeySet named in the annotation. A single stateless
 * instance serves every caller.
 */
@dagger.internal.e_2
@r_2("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@s_2
public final class SplashViewModelKeySetFactory implements dagger.internal.h_2<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static SplashViewModelKeySetFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call returns the key from provideViewModelKey, passed through p_2.f.
   */
  public static String provideKeySet() {
    return p_2.f(SplashViewModelModule.SplashViewModelKey.provideViewModelKey());
  }

  /**
   * Holder class: INSTANCE is created on the first getInstance() call, and class initialisation
   * makes that thread-safe.
   */
  private static final class InstanceHolder {
    private static final SplashViewModelKeySetFactory INSTANCE = new SplashViewModelKeySetFactory();
  }
}
