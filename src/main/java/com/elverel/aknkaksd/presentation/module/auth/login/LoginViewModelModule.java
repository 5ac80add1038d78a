package com.elverel.aknkaksd.presentation.module.auth.login;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import x3.d_2;

@i3.a_2(topLevelClass = LoginViewModel.class)
public final class LoginViewModelModule {
  private LoginViewModelModule() {
  }

  @y2.h_2
  @InstallIn(a3.f_2.class)
  public abstract static class LoginViewModelBindingModule {
    private LoginViewModelBindingModule() {
    }

    /**
     * The key string must be LoginViewModel's fully qualified name and match provideViewModelKey.
     * Renaming the class means updating both.
     */
    @y2.a_2
    @HiltViewModelMap
    @d_2
    @x3.h_2("com.elverel.aknkaksd.presentation.module.auth.login.LoginViewModel")
    public abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);
  }

  @y2.h_2
  @InstallIn(a3.b_2.class)
  public static final class LoginViewModelKeyModule {
    private LoginViewModelKeyModule() {
    }

    @y2.i_2
    @HiltViewModelMap.KeySet
    @x3.e_2
    public static String provideViewModelKey() {
      // Must equal the string on bindLoginViewModel, or Hilt's factory will not find the view
      // model.
      return "com.elverel.aknkaksd.presentation.module.auth.login.LoginViewModel";
    }
  }
}
