/*
 * Entry point in the fragment component whose injectFragment fills the injected members of a
 * VeganAnchorFragment; injectOnce calls it.
 */
package com.elverel.aknkaksd.presentation.module.main.anchors.vegan;

import dagger.hilt.InstallIn;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = VeganAnchorFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
public interface VeganAnchorFragmentComponent {
  void injectFragment(VeganAnchorFragment fragment);
}
