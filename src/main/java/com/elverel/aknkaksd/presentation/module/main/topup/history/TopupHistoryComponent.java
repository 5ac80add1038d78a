package com.elverel.aknkaksd.presentation.module.main.topup.history;

import dagger.hilt.InstallIn;

@InstallIn(a3.c.class)
@i3.a_2(
    topLevelClass = TopupHistoryFragment.class
)
@k3.e_2
public interface TopupHistoryComponent {
  /**
   * TopupHistoryHiltBase calls this at most once per fragment instance.
   */
  void injectTopupHistoryFragment(TopupHistoryFragment topupHistoryFragment);
}
