/*
 * Hilt entry point in FragmentComponent used by BaseHiltGameListFragment.inject() to fill
 * GameListFragment's fields.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.gamelist;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = GameListFragment.class)
public interface GameListFragmentComponent {

  // Called once per fragment instance; the base class's injected flag prevents repeats.
  void inject(GameListFragment gameListFragment);
}
