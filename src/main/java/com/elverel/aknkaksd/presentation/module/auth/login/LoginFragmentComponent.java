/*
 * Hilt entry point, installed in the fragment component, through which BaseHiltMvvmFragment
 * injects a LoginFragment's fields.
 */
package com.elverel.aknkaksd.presentation.module.auth.login;

import dagger.hilt.android.components.FragmentComponent;

import dagger.hilt.InstallIn;

@InstallIn(FragmentComponent.class)
@dagger.hilt.codegen.OriginatingElement(topLevelClass = LoginFragment.class)
@dagger.hilt.internal.GeneratedEntryPoint
public interface LoginFragmentComponent {
  void injectLoginFragment(LoginFragment loginFragment);
}
