package com.elverel.aknkaksd.presentation.module.auth.login;

import a3.c;

import dagger.hilt.InstallIn;

@InstallIn(c.class)
@i3.a_2(topLevelClass = LoginFragment.class)
@k3.e_2
public interface LoginFragmentComponent {
  /**
   * Called at most once per fragment, from injectFragment, after casting generatedComponent() to
   * this type.
   */
  void injectLoginFragment(LoginFragment loginFragment);
}
