/*
 * Hilt entry point installed in the fragment component; HiltBaseProfileFragment casts its
 * generated component to this to inject a MeProfileFragment.
 */
package com.elverel.aknkaksd.presentation.module.main.me;

import dagger.hilt.InstallIn;

@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MeProfileFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MeProfileFragmentComponent {
    void injectMeProfileFragment(MeProfileFragment fragment);
}
