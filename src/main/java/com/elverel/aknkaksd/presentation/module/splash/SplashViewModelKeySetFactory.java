/*
 * Dagger factory for the HiltViewModelMap.KeySet string from SplashViewModelModule; get forwards
 * to the static provideKeySet, which calls SplashViewModelKey.provideViewModelKey.
 */
package com.elverel.aknkaksd.presentation.module.splash;

import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@dagger.internal.DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class SplashViewModelKeySetFactory implements dagger.internal.Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * The factory is stateless, so every caller shares the one instance that the holder class
   * creates on first use.
   */
  public static SplashViewModelKeySetFactory getInstance() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Every call returns the key from provideViewModelKey, passed through Preconditions.checkNotNullFromProvides.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(SplashViewModelModule.SplashViewModelKey.provideViewModelKey());
  }

  /**
   * Holder idiom: JVM class initialization builds INSTANCE lazily and only once.
   */
  private static final class InstanceHolder {
    private static final SplashViewModelKeySetFactory INSTANCE = new SplashViewModelKeySetFactory();
  }
}
