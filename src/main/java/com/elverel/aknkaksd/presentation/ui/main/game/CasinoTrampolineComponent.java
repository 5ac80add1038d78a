package com.elverel.aknkaksd.presentation.ui.main.game;

import dagger.hilt.InstallIn;

/**
 * Entry point through which the fragment component injects {@link CasinoTrampolineFragment}.
 */
@InstallIn(dagger.hilt.android.components.FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = CasinoTrampolineFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface CasinoTrampolineComponent {
  /**
   * Called at most once per fragment, from HiltInjectedFragment.injectIfNeeded, which sets its
   * injected flag first.
   */
  void inject(CasinoTrampolineFragment fragment);
}
