/*
 * Singleton About menu entry: passes the me_about string id and ic_me_about drawable id to
 * ResourceMenuItem, with the other arguments as written.
 */
package com.elverel.aknkaksd.presentation.module.main.me;

import com.elverel.aknkaksd.R;

public final class MeMenuItemAbout extends ResourceMenuItem {
  @org.jetbrains.annotations.NotNull
  public static final MeMenuItemAbout INSTANCE = new MeMenuItemAbout();

  private MeMenuItemAbout() {
    super(R.StringRes2.me_about,R.DrawableIds.ic_me_about, null, false, null, 28, null);
  }
}
