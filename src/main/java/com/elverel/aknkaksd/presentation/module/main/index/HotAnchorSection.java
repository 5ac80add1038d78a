package com.elverel.aknkaksd.presentation.module.main.index;

import com.elverel.aknkaksd.R;
import com.elverel.aknkaksd.presentation.module.main.anchors.hot.HotAnchorFragment;

/**
 * Singleton tab descriptor for HOT, titled by tab_hot; only INSTANCE exists because the
 * constructor is private.
 */
public final class HotAnchorSection extends AnchorTab {
  @j5.g_2
  public static final HotAnchorSection INSTANCE = new HotAnchorSection();

  private HotAnchorSection() {
    super(AnchorType.HOT,R.StringRes2.tab_hot, null);
  }

  @Override
  @j5.g_2
  public HotAnchorFragment createFragment() {
    return new HotAnchorFragment();
  }
}
