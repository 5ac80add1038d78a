/*
 * Defines the single CASINO tab, tying its type and tab_casino string id to a factory for the
 * casino trampoline fragment.
 */
package com.elverel.aknkaksd.presentation.module.main.index;

import com.elverel.aknkaksd.R;
import com.elverel.aknkaksd.presentation.ui.main.game.CasinoTrampolineFragment;

public final class CasinoAnchorSection extends AnchorTab {
  @org.jetbrains.annotations.NotNull
  public static final CasinoAnchorSection INSTANCE = new CasinoAnchorSection();

  private CasinoAnchorSection() {
    super(AnchorType.CASINO,R.StringRes2.tab_casino, null);
  }

  @Override
  @org.jetbrains.annotations.NotNull
  public CasinoTrampolineFragment createFragment() {
    // Builds a new fragment on every call; nothing is cached.
    return new CasinoTrampolineFragment();
  }
}
