/*
 * Hilt entry point on the fragment component through which HiltProfileDialogFragment.inject
 * performs member injection into a UserProfileFragment.
 */
package com.elverel.aknkaksd.presentation.module.main.profile;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = UserProfileFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface UserProfileFragmentComponent {
    void injectUserProfileFragment(UserProfileFragment userProfileFragment);
}
