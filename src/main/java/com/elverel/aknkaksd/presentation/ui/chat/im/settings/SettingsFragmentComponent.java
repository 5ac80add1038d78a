package com.elverel.aknkaksd.presentation.ui.chat.im.settings;

import dagger.hilt.InstallIn;

@InstallIn(a3.c.class)
@i3.a_2(topLevelClass = SettingsFragment.class)
@k3.e_2
public interface SettingsFragmentComponent {
    /**
     * HiltSettingsFragment.inject() casts its generated component to this type before calling
     * here.
     */
    void injectSettingsFragment(SettingsFragment fragment);
}
