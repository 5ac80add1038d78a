/*
 * Singleton Orders menu entry pairing the me_orders string id with the ic_me_orders drawable id.
 */
package com.elverel.aknkaksd.presentation.module.main.me;

import com.elverel.aknkaksd.R;

public final class MeMenuItemOrders extends ResourceMenuItem {
  @org.jetbrains.annotations.NotNull
  public static final MeMenuItemOrders INSTANCE = new MeMenuItemOrders();

  private MeMenuItemOrders() {
    super(R.StringRes2.me_orders,R.DrawableIds.ic_me_orders, null, false, null, 28, null);
  }
}
