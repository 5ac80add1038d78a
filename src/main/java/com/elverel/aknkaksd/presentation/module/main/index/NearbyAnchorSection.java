/*
 * Holds the one NEARBY tab instance, built from its type and the tab_nearby string id, and
 * produces nearby-anchor fragments.
 */
package com.elverel.aknkaksd.presentation.module.main.index;

import com.elverel.aknkaksd.R;
import com.elverel.aknkaksd.presentation.module.main.anchors.nearby.NearbyAnchorFragment;

public final class NearbyAnchorSection extends AnchorTab {
  @org.jetbrains.annotations.NotNull
  public static final NearbyAnchorSection INSTANCE = new NearbyAnchorSection();

  private NearbyAnchorSection() {
    super(AnchorType.NEARBY,R.StringRes2.tab_nearby, null);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public NearbyAnchorFragment createFragment() {
    // Returns a new instance each time createFragment is called.
    return new NearbyAnchorFragment();
  }
}
