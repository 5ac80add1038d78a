package com.elverel.aknkaksd.presentation.module.main.topup.main;

import dagger.hilt.InstallIn;

@InstallIn(a3.c.class)
@i3.a_2(
    topLevelClass = TopupMainFragment.class
)
@k3.e_2
public interface TopupMainFragmentComponent {
  /**
   * TopupMainHiltBase calls this at most once per fragment instance.
   */
  void injectTopupMainFragment(TopupMainFragment topupMainFragment);
}
