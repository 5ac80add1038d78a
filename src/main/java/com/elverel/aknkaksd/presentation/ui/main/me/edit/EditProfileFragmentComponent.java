package com.elverel.aknkaksd.presentation.ui.main.me.edit;

import a3.c;

import dagger.hilt.InstallIn;

/**
 * Entry point through which the fragment component injects {@link EditProfileFragment}.
 */
@InstallIn(c.class)
@i3.a_2(topLevelClass = EditProfileFragment.class)
@k3.e_2
public interface EditProfileFragmentComponent {
  /**
   * Called at most once per fragment, from BaseHiltMvvmFragment.injectIfNeeded, which is guarded
   * by its injected flag.
   */
  void inject(EditProfileFragment fragment);
}
