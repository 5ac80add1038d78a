/*
 * Supplies the view model key string from RtcWsViewModelHiltModules.KeyModule as a Factory reached
 * through one shared instance. Both get and provideKeySet return that key, and
 * checkNotNullFromProvides rejects a null.
 */
package com.elverel.aknkaksd.presentation.ui.rtc;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HiltViewModelMap_KeySetFactory implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static HiltViewModelMap_KeySetFactory create() {
    return InstanceHolder.INSTANCE;
  }

  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(RtcWsViewModelHiltModules.KeyModule.provideKey());
  }

  /**
   * Holder idiom: INSTANCE is built when create first touches this class, and class loading makes
   * that lazy and thread-safe.
   */
  private static final class InstanceHolder {
    private static final HiltViewModelMap_KeySetFactory INSTANCE = new HiltViewModelMap_KeySetFactory();
  }
}
