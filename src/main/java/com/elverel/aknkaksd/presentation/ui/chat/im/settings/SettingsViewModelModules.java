/*
 * Registers SettingsViewModelProvider with Hilt in two places. The binds module, in the ViewModel
 * component, adds the class to the string-keyed ViewModel map. The key module, in the
 * activity-retained component, adds the matching string to the key set.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.settings;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.Module;
import dagger.Provides;

/**
 * Hilt modules that bind {@link SettingsViewModelProvider} into the ViewModel map and register its key.
 */
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SettingsViewModelProvider.class)
public final class SettingsViewModelModules {
  /**
   * Private constructor; the class exists only to hold the nested modules.
   */
  private SettingsViewModelModules() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SettingsViewModelBindsModule {
    private SettingsViewModelBindsModule() {}

    /**
     * Must equal the string returned by provideViewModelKey, or the key-set entry will not match
     * the map entry.
     */
    @dagger.multibindings.IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.ui.chat.im.settings.SettingsViewModelProvider")
    @dagger.Binds
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SettingsViewModelProvider viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SettingsViewModelKeyModule {
    private SettingsViewModelKeyModule() {}

    @dagger.multibindings.IntoSet
    @Provides
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.elverel.aknkaksd.presentation.ui.chat.im.settings.SettingsViewModelProvider";
    }
  }
}
