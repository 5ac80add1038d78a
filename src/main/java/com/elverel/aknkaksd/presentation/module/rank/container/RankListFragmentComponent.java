/*
 * Hilt entry point in the fragment component whose single method fills a RankListFragment's
 * injected fields from the component's bindings.
 */
package com.elverel.aknkaksd.presentation.module.rank.container;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RankListFragment.class
)
public interface RankListFragmentComponent {
  void injectRankListFragment(RankListFragment rankListFragment);
}
