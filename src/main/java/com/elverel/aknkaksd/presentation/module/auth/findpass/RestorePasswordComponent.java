/*
 * Exposes the single method through which HiltMvvmFragment.inject() fills RestorePasswordFragment,
 * after casting the component from generatedComponent() to this interface.
 */
package com.elverel.aknkaksd.presentation.module.auth.findpass;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-level entry point for RestorePasswordFragment, listed in HiltComponents.FragmentComponent.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = RestorePasswordFragment.class)
@GeneratedEntryPoint
public interface RestorePasswordComponent {
  /**
   * Called at most once per fragment, on its first attach.
   */
  void injectRestorePasswordFragment(RestorePasswordFragment restorePasswordFragment);
}
