/*
 * Hilt entry point in the fragment component, exposing the injection of MainFragment's members.
 */
package com.elverel.aknkaksd.presentation.ui.main;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = MainFragment.class)
@GeneratedEntryPoint
public interface MainFragmentComponent {
    void inject(MainFragment mainFragment);
}
