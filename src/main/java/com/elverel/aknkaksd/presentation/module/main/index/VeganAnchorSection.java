/*
 * Single VEGAN tab instance that passes its type, the tab_vegan string id and null to AnchorTab,
 * and builds VeganAnchorFragment pages.
 */
package com.elverel.aknkaksd.presentation.module.main.index;

import com.elverel.aknkaksd.R;
import com.elverel.aknkaksd.presentation.module.main.anchors.vegan.VeganAnchorFragment;

public final class VeganAnchorSection extends AnchorTab {
  @org.jetbrains.annotations.NotNull
  public static final VeganAnchorSection INSTANCE = new VeganAnchorSection();

  private VeganAnchorSection() {
    super(AnchorType.VEGAN,R.StringRes2.tab_vegan, null);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public VeganAnchorFragment createFragment() {
    // Returns a fresh fragment on each call; two calls never return the same object.
    return new VeganAnchorFragment();
  }
}
