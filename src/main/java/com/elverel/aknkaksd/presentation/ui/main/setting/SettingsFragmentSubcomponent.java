/*
 * Fragment-component entry point whose single inject method HiltMvvmFragment calls, after a cast,
 * to fill a BlacklistFragment.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = BlacklistFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SettingsFragmentSubcomponent {
  void inject(BlacklistFragment blacklistFragment);
}
