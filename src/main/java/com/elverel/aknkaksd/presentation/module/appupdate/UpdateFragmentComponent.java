/*
 * Declares the call that Hilt_UpdateFragment.inject() makes on the component returned by
 * generatedComponent(), once it is cast to this interface.
 */
package com.elverel.aknkaksd.presentation.module.appupdate;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-level entry point for UpdateFragment, listed in HiltComponents.FragmentComponent.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = UpdateFragment.class)
@GeneratedEntryPoint
public interface UpdateFragmentComponent {
  /**
   * Runs at most once per fragment, on its first attach.
   */
  void injectUpdateFragment(UpdateFragment updateFragment);
}
