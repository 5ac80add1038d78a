package com.elverel.aknkaksd.presentation.module.main.profile;

import dagger.hilt.InstallIn;

/**
 * Injection entry point for UserProfileFragment, used once per fragment by inject().
 */
@InstallIn(a3.c.class)
@i3.a_2(topLevelClass = UserProfileFragment.class)
@k3.e_2
public interface UserProfileFragmentComponent {
    void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
