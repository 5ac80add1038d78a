/*
 * A Dagger Factory that supplies the key string marking SharedViewModel as one Hilt may build. get
 * and provideKeySet both return the string from SharedViewModelKeyModule, so the two classes must
 * stay in step.
 */
package com.elverel.aknkaksd.presentation.common;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@DaggerGenerated
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@ScopeMetadata
public final class HiltViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  /**
   * Returns one shared instance held by a nested class, which the JVM creates the first time it is
   * used.
   */
  public static HiltViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * The key passes through Preconditions.checkNotNullFromProvides before being returned.
   */
  public static String provideKeySet() {
    return Preconditions.checkNotNullFromProvides(SharedViewModelModule.SharedViewModelKeyModule.provideSharedViewModelKey());
  }

  private static final class InstanceHolder {
    private static final HiltViewModelKeySetProvider INSTANCE = new HiltViewModelKeySetProvider();
  }
}
