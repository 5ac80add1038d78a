package com.elverel.aknkaksd.presentation.module.main.me;

import dagger.hilt.InstallIn;

/**
 * HiltBaseProfileFragment.injectFragment calls this single method once to fill MeProfileFragment's
 * injected members.
 */
@InstallIn(a3.c.class)
@i3.a_2(topLevelClass = MeProfileFragment.class)
@k3.e_2
public interface MeProfileFragmentComponent {
    void injectMeProfileFragment(MeProfileFragment fragment);
}
