/*
 * Hilt entry point in FragmentComponent through which BaseHiltGameWebViewFragment.inject() fills
 * GameWebViewFragment's fields.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.game;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@InstallIn({FragmentComponent.class})
@GeneratedEntryPoint
@OriginatingElement(topLevelClass = GameWebViewFragment.class)
public interface GameWebViewFragmentComponent {

  // Reached once per fragment instance, guarded by the base class's injected flag.
  void inject(GameWebViewFragment gameWebViewFragment);
}
