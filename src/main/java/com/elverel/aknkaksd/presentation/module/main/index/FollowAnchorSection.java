/*
 * Singleton FOLLOW tab that carries the tab_follow string id and creates the followed-anchors
 * fragment on demand.
 */
package com.elverel.aknkaksd.presentation.module.main.index;

import com.elverel.aknkaksd.R;
import com.elverel.aknkaksd.presentation.module.main.anchors.followed.FollowedAnchorFragment;

public final class FollowAnchorSection extends AnchorTab {
  @org.jetbrains.annotations.NotNull
  public static final FollowAnchorSection INSTANCE = new FollowAnchorSection();

  private FollowAnchorSection() {
    super(AnchorType.FOLLOW,R.StringRes2.tab_follow, null);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public FollowedAnchorFragment createFragment() {
    // Each call returns a fresh FollowedAnchorFragment, so the caller owns the instance.
    return new FollowedAnchorFragment();
  }
}
