package com.elverel.aknkaksd.presentation.module.main.anchors.vegan;

import dagger.hilt.InstallIn;

/**
 * Injection entry point for the fragment. injectOnce casts the fragment's component to this type.
 */
@i3.a_2(topLevelClass = VeganAnchorFragment.class)
@k3.e_2
@InstallIn(a3.c.class)
public interface VeganAnchorFragmentComponent {
  void injectFragment(VeganAnchorFragment fragment);
}
