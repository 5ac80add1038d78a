/*
 * Declares the Hilt entry point, installed in the fragment component, through which
 * WithdrawHiltDialogFragment injects the members of a WithdrawPasswordDialog.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw;

import dagger.hilt.InstallIn;

/**
 * Entry point through which Hilt injects {@link WithdrawPasswordDialog}.
 */
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = WithdrawPasswordDialog.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WithdrawPasswordDialogComponent {
  void inject(WithdrawPasswordDialog arg0);
}
