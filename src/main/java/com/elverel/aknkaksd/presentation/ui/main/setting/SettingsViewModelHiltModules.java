package com.elverel.aknkaksd.presentation.ui.main.setting;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

/**
 * Never instantiated. It only groups the bind module and the key module.
 */
@i3.a_2(
    topLevelClass = SettingsViewModel.class
)
public final class SettingsViewModelHiltModules {
  private SettingsViewModelHiltModules() {
  }

  @y2.h_2
  @InstallIn(a3.f_2.class)
  public static abstract class BindsModule {
    private BindsModule() {
    }

    /**
     * This string must stay equal to the one KeyModule.key() returns. Both spell the fully
     * qualified ViewModel class name.
     */
    @x3.d_2
    @x3.h_2("com.elverel.aknkaksd.presentation.ui.main.setting.SettingsViewModel")
    @y2.a_2
    @HiltViewModelMap
    public abstract ViewModel bind(SettingsViewModel vm);
  }

  @y2.h_2
  @InstallIn(a3.b_2.class)
  public static final class KeyModule {
    private KeyModule() {
    }

    @x3.e_2
    @y2.i_2
    @HiltViewModelMap.KeySet
    public static String key() {
      return "com.elverel.aknkaksd.presentation.ui.main.setting.SettingsViewModel";
    }
  }
}
