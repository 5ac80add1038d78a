/*
 * Hilt entry point in the fragment component that the generated component implements to inject a
 * SettingsFragment's members.
 */
package com.elverel.aknkaksd.presentation.ui.chat.im.settings;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = SettingsFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface SettingsFragmentComponent {
    void injectSettingsFragment(SettingsFragment fragment);
}
