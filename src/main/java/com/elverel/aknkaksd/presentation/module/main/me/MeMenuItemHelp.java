/*
 * Singleton Help entry; unlike the plain items it also passes me_help_description, followed by 12
 * rather than 28.
 */
package com.elverel.aknkaksd.presentation.module.main.me;

import com.elverel.aknkaksd.R;

public final class MeMenuItemHelp extends ResourceMenuItem {
  @org.jetbrains.annotations.NotNull
  public static final MeMenuItemHelp INSTANCE = new MeMenuItemHelp();

  private MeMenuItemHelp() {
    super(R.StringRes2.me_help,R.DrawableIds.ic_me_help, null, false, R.StringRes2.me_help_description, 12, null);
  }
}
