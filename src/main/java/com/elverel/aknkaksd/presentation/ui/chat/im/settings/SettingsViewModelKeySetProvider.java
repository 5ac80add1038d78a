/*
 * Dagger factory that supplies the SettingsViewModelProvider key string to Hilt's ViewModel key
 * set. get and provideKeySet both defer to the key module's static method, and getInstance returns
 * one shared instance.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.settings;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

@ScopeMetadata
@QualifierMetadata("dagger.hilt.android.internal.lifecycle.HiltViewModelMap.KeySet")
@DaggerGenerated
public final class SettingsViewModelKeySetProvider implements Factory<String> {
  @Override
  public String get() {
    return provideKeySet();
  }

  public static SettingsViewModelKeySetProvider getInstance() {
    return Holder2.INSTANCE;
  }

  public static String provideKeySet() {
    // Throws if the module method returns null, which keeps null out of the key set.
    return Preconditions.checkNotNullFromProvides(SettingsViewModelModules.SettingsViewModelKeyModule.provideViewModelKey());
  }

  /** Lazily created shared instance. */
  private static final class Holder2 {
    private static final SettingsViewModelKeySetProvider INSTANCE = new SettingsViewModelKeySetProvider();

    private Holder2() {}
  }
}
