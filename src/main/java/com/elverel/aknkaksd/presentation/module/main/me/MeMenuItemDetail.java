/*
 * Single Detail menu item, built from the me_detail string id and ic_me_detail drawable id;
 * ResourceMenuItem handles everything else.
 */
package com.elverel.aknkaksd.presentation.module.main.me;

import com.elverel.aknkaksd.R;

public final class MeMenuItemDetail extends ResourceMenuItem {
  @org.jetbrains.annotations.NotNull
  public static final MeMenuItemDetail INSTANCE = new MeMenuItemDetail();

  private MeMenuItemDetail() {
    super(R.StringRes2.me_detail,R.DrawableIds.ic_me_detail, null, false, null, 28, null);
  }
}
