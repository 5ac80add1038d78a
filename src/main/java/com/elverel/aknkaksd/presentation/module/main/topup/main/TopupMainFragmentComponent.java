/*
 * Declares the Hilt entry point, installed in the fragment component, through which the topup main
 * fragment receives its field injection.
 */
package com.elverel.aknkaksd.presentation.module.main.topup.main;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = TopupMainFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface TopupMainFragmentComponent {
  /**
   * TopupMainHiltBase.injectIfNecessary calls this at most once per fragment instance.
   */
  void injectTopupMainFragment(TopupMainFragment topupMainFragment);
}
