/*
 * Singleton Logout entry given only the me_logout string id; its drawable argument is null, unlike
 * the other menu items.
 */
package com.elverel.aknkaksd.presentation.module.main.me;

import com.elverel.aknkaksd.R;

public final class MeMenuItemLogout extends ResourceMenuItem {
  @org.jetbrains.annotations.NotNull
  public static final MeMenuItemLogout INSTANCE = new MeMenuItemLogout();

  private MeMenuItemLogout() {
    super(R.StringRes2.me_logout, null, null, false, null, 30, null);
  }
}
