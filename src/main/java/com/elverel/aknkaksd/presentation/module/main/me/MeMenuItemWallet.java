/*
 * Singleton Wallet menu entry built from the me_wallet string id and ic_me_wallet drawable id,
 * shared by every user of INSTANCE.
 */
package com.elverel.aknkaksd.presentation.module.main.me;

import com.elverel.aknkaksd.R;

public final class MeMenuItemWallet extends ResourceMenuItem {
  @org.jetbrains.annotations.NotNull
  public static final MeMenuItemWallet INSTANCE = new MeMenuItemWallet();

  private MeMenuItemWallet() {
    super(R.StringRes2.me_wallet,R.DrawableIds.ic_me_wallet, null, false, null, 28, null);
  }
}
