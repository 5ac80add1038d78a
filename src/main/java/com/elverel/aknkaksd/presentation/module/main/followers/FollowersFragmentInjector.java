package com.elverel.aknkaksd.presentation.module.main.followers;

import dagger.hilt.InstallIn;

@InstallIn(a3.c.class)
@i3.a_2(topLevelClass = FollowersFragment.class)
@k3.e_2
public interface FollowersFragmentInjector {
  /**
   * Runs at most once per fragment, guarded by the injected flag.
   */
  void injectFollowersFragment(FollowersFragment followersFragment);
}
