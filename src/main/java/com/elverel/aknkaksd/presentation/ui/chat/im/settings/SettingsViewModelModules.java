package com.elverel.aknkaksd.presentation.ui.chat.im.settings;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import y2.h_2;
import y2.i_2;

/**
 * Hilt modules that bind {@link SettingsViewModelProvider} into the ViewModel map and register its key.
 */
@i3.a_2(topLevelClass = SettingsViewModelProvider.class)
public final class SettingsViewModelModules {
  private SettingsViewModelModules() {
  }

  @h_2
  @InstallIn(a3.f_2.class)
  public abstract static class SettingsViewModelBindsModule {
    private SettingsViewModelBindsModule() {}

    /**
     * This key must equal the string from provideViewModelKey exactly; if they differ, the bound
     * view model and its registered key no longer match.
     */
    @x3.d_2
    @x3.h_2("com.elverel.aknkaksd.presentation.ui.chat.im.settings.SettingsViewModelProvider")
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bindViewModel(SettingsViewModelProvider viewModel);
  }

  @h_2
  @InstallIn(a3.b_2.class)
  public static final class SettingsViewModelKeyModule {
    private SettingsViewModelKeyModule() {}

    @x3.e_2
    @i_2
    @HiltViewModelMap.KeySet
    public static String provideViewModelKey() {
      return "com.elverel.aknkaksd.presentation.ui.chat.im.settings.SettingsViewModelProvider";
    }
  }
}
