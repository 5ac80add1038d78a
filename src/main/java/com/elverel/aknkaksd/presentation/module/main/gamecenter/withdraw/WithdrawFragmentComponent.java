/*
 * Declares the Hilt entry point, installed in the fragment component, whose inject method fills
 * the injected members of a WithdrawFragment.
 */
package com.elverel.aknkaksd.presentation.module.main.gamecenter.withdraw;

import dagger.hilt.InstallIn;

/**
 * Entry point through which Hilt injects {@link WithdrawFragment}.
 */
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(
    topLevelClass = WithdrawFragment.class
)
@dagger.hilt.internal.GeneratedEntryPoint
public interface WithdrawFragmentComponent {
  void inject(WithdrawFragment arg0);
}
