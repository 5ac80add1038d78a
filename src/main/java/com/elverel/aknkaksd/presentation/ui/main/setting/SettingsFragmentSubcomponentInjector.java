/*
 * Fragment-component entry point that HiltSettingsFragment casts its component to in order to
 * inject a SettingsFragment.
 */
package com.elverel.aknkaksd.presentation.ui.main.setting;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SettingsFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SettingsFragmentSubcomponentInjector {
  void inject(SettingsFragment fragment);
}
