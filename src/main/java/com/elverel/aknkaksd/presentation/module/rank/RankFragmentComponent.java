/*
 * Hilt entry point in the fragment component whose one method fills a RankFragment's injected
 * fields from that component's bindings.
 */
package com.elverel.aknkaksd.presentation.module.rank;

import dagger.hilt.InstallIn;

@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = RankFragment.class
)
public interface RankFragmentComponent {
  void injectRankFragment(RankFragment rankFragment);
}
