package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw.history;

import dagger.hilt.InstallIn;

/**
 * Hilt 为 WithdrawHistoryFragment 生成的注入入口。
 */
@InstallIn(a3.c.class)
@i3.a_2(topLevelClass = WithdrawHistoryFragment.class)
@k3.e_2
public interface WithdrawHistoryFragmentComponent {

  /**
   * Called once per fragment instance from injectOnce in HiltBaseMvvmFragment.
   */
  void injectWithdrawHistoryFragment(WithdrawHistoryFragment fragment);
}
