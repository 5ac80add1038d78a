/*
 * Singleton Settings menu entry built from the me_settings string id and the ic_me_settings
 * drawable id.
 */
package com.elverel.aknkaksd.presentation.module.main.me;

import com.elverel.aknkaksd.R;

public final class MeMenuItemSettings extends ResourceMenuItem {
  @org.jetbrains.annotations.NotNull
  public static final MeMenuItemSettings INSTANCE = new MeMenuItemSettings();

  private MeMenuItemSettings() {
    super(R.StringRes2.me_settings,R.DrawableIds.ic_me_settings, null, false, null, 28, null);
  }
}
