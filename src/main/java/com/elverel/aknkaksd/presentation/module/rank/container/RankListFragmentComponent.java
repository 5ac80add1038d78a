package com.elverel.aknkaksd.presentation.module.rank.container;

import a3.c;

import dagger.hilt.InstallIn;

@k3.e_2
@InstallIn(c.class)
@i3.a_2(
    topLevelClass = RankListFragment.class
)
public interface RankListFragmentComponent {
  /**
   * Called once per fragment from RankListHiltFragment.inject.
   */
  void injectRankListFragment(RankListFragment rankListFragment);
}
