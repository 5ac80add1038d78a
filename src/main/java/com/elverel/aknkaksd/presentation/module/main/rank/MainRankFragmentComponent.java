/*
 * Hilt entry point on the fragment component whose one method fills the injected fields of a
 * MainRankFragment, called from HiltRankFragment.inject.
 */
package com.elverel.aknkaksd.presentation.module.main.rank;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = MainRankFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface MainRankFragmentComponent {
    void injectMainRankFragment(MainRankFragment mainRankFragment);
}
