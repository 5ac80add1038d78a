package com.elverel.aknkaksd.presentation.ui.main.setting;

import dagger.hilt.InstallIn;

@InstallIn(a3.c.class)
@i3.a_2(topLevelClass = SettingsFragment.class)
@k3.e_2
public interface SettingsFragmentSubcomponentInjector {
  void inject(SettingsFragment fragment);
}
