package com.elverel.aknkaksd.presentation.ui.main.setting;

import dagger.hilt.InstallIn;

@InstallIn(a3.c.class)
@i3.a_2(topLevelClass = BlacklistFragment.class)
@k3.e_2
public interface SettingsFragmentSubcomponent {
  /**
   * HiltMvvmFragment casts its component to this type to inject a BlacklistFragment.
   */
  void inject(BlacklistFragment blacklistFragment);
}
