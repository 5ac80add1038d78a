/*
 * Singleton VIP tab combining its type and the tab_vip string id with a factory for
 * VipAnchorFragment.
 */
package com.elverel.aknkaksd.presentation.module.main.index;

import com.elverel.aknkaksd.R;
import com.elverel.aknkaksd.presentation.module.main.anchors.vip.VipAnchorFragment;

public final class VipAnchorSection extends AnchorTab {
  @org.jetbrains.annotations.NotNull
  public static final VipAnchorSection INSTANCE = new VipAnchorSection();

  private VipAnchorSection() {
    super(AnchorType.VIP,R.StringRes2.tab_vip, null);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public VipAnchorFragment createFragment() {
    // Creates a new fragment every time rather than returning a shared one.
    return new VipAnchorFragment();
  }
}
