package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw;

import dagger.hilt.InstallIn;

/**
 * Entry point through which Hilt injects {@link WithdrawPasswordDialog}.
 */
@InstallIn(a3.c.class)
@i3.a_2(
    topLevelClass = WithdrawPasswordDialog.class
)
@k3.e_2
public interface WithdrawPasswordDialogComponent {
  /**
   * The base dialog casts its generated component to this interface.
   */
  void inject(WithdrawPasswordDialog arg0);
}
