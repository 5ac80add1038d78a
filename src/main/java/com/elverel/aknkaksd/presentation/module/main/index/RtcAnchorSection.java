/*
 * Singleton RTC tab: the type and tab_rtc string id go to AnchorTab, and createFragment supplies
 * the page.
 */
package com.elverel.aknkaksd.presentation.module.main.index;

import com.elverel.aknkaksd.R;
import com.elverel.aknkaksd.presentation.module.main.anchors.rtc.RtcAnchorFragment;

public final class RtcAnchorSection extends AnchorTab {
  @org.jetbrains.annotations.NotNull
  public static final RtcAnchorSection INSTANCE = new RtcAnchorSection();

  private RtcAnchorSection() {
    super(AnchorType.RTC,R.StringRes2.tab_rtc, null);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public RtcAnchorFragment createFragment() {
    // Nothing is cached, so every call yields a separate fragment.
    return new RtcAnchorFragment();
  }
}
