package com.elverel.aknkaksd.presentation.ui.main.game;

import dagger.hilt.InstallIn;

/**
 * Entry point through which the fragment component injects {@link CasinoTrampolineFragment}.
 */
@InstallIn(a3.c.class)
@i3.a_2(topLevelClass = CasinoTrampolineFragment.class)
@k3.e_2
public interface CasinoTrampolineComponent {
  /**
   * Called at most once per fragment, from HiltInjectedFragment.injectIfNeeded, which sets its
   * injected flag first.
   */
  void inject(CasinoTrampolineFragment fragment);
}
