/*
 * Declares the injection call that HiltAuthDialogFragment.inject() makes on the component from
 * generatedComponent(), cast to this interface.
 */
package com.elverel.aknkaksd.presentation.module.auth;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

/**
 * Fragment-level entry point for TestConfigDialog, listed in HiltComponents.FragmentComponent.
 */
@InstallIn(FragmentComponent.class)
@OriginatingElement(topLevelClass = TestConfigDialog.class)
@GeneratedEntryPoint
public interface TestConfigDialogComponent {
  /**
   * Reached once per dialog, from its first attach.
   */
  void injectTestConfigDialog(TestConfigDialog testConfigDialog);
}
