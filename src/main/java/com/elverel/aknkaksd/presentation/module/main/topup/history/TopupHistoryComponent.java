/*
 * Declares the Hilt entry point, installed in the fragment component, through which the history
 * fragment receives its field injection.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.history;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TopupHistoryFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TopupHistoryComponent {
  /**
   * TopupHistoryHiltBase.injectIfNecessary calls this at most once per fragment instance.
   */
  void injectTopupHistoryFragment(TopupHistoryFragment topupHistoryFragment);
}
