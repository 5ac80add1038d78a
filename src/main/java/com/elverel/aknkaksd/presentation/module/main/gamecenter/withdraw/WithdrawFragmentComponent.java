package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw;

import dagger.hilt.InstallIn;

/**
 * Entry point through which Hilt injects {@link WithdrawFragment}.
 */
@InstallIn(a3.c.class)
@i3.a_2(
    topLevelClass = WithdrawFragment.class
)
@k3.e_2
public interface WithdrawFragmentComponent {
  /**
   * The base fragment casts its generated component to this interface.
   */
  void inject(WithdrawFragment arg0);
}
