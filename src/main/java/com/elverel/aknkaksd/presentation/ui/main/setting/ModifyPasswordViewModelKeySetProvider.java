/*
 * Serves KeyModule.key() as a Dagger Factory of String. Both get and keySet return it, and
 * checkNotNullFromProvides throws if it is null.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class ModifyPasswordViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return keySet();
  }

  public static ModifyPasswordViewModelKeySetProvider create() {
    return InstanceHolder.INSTANCE;
  }

  public static String keySet() {
    return Preconditions.checkNotNullFromProvides(ModifyPasswordViewModelHiltModules.KeyModule.key());
  }

  /**
   * Lazy holder: the JVM builds INSTANCE once, thread-safely, the first time create touches this
   * class.
   */
  private static final class InstanceHolder {
    private static final ModifyPasswordViewModelKeySetProvider INSTANCE = new ModifyPasswordViewModelKeySetProvider();
  }
}
