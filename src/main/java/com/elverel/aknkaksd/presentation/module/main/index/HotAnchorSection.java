/*
 * Singleton HOT tab entry; the private constructor fixes its type, the tab_hot string id and a
 * null third argument.
 */
package com.elverel.aknkaksd.presentation.module.main.index;

import com.elverel.aknkaksd.R;
import com.elverel.aknkaksd.presentation.module.main.anchors.hot.HotAnchorFragment;

public final class HotAnchorSection extends AnchorTab {
  @org.jetbrains.annotations.NotNull
  public static final HotAnchorSection INSTANCE = new HotAnchorSection();

  private HotAnchorSection() {
    super(AnchorType.HOT,R.StringRes2.tab_hot, null);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public HotAnchorFragment createFragment() {
    // Returns a new fragment per call, never a reused one.
    return new HotAnchorFragment();
  }
}
