package com.elverel.aknkaksd.presentation.module.rank;

import dagger.hilt.InstallIn;

@k3.e_2
@InstallIn(a3.c.class)
@i3.a_2(
    topLevelClass = RankFragment.class
)
public interface RankFragmentComponent {
  /**
   * Called from RankHiltFragment.inject to fill RankFragment's injected fields.
   */
  void injectRankFragment(RankFragment rankFragment);
}
