package com.elverel.aknkaksd.presentation.ui.main.setting;

import dagger.hilt.InstallIn;

@InstallIn(a3.c.class)
@i3.a_2(topLevelClass = ModifyPasswordFragment.class)
@k3.e_2
public interface ModifyPasswordFragmentSubcomponent {
  /**
   * HiltModifyPasswordFragment casts its component to this type to inject a
   * ModifyPasswordFragment.
   */
  void inject(ModifyPasswordFragment modifyPasswordFragment);
}
