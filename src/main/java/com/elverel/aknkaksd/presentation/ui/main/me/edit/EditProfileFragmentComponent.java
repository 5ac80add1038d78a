package com.elverel.aknkaksd.presentation.ui.main.me.edit;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

/**
 * Entry point through which the fragment component injects {@link EditProfileFragment}.
 */
@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = EditProfileFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface EditProfileFragmentComponent {
  /**
   * Called at most once per fragment, from BaseHiltMvvmFragment.injectIfNeeded, which is guarded
   * by its injected flag.
   */
  void inject(EditProfileFragment fragment);
}
