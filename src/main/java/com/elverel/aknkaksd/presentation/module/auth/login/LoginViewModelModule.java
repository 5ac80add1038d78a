/*
 * Registers LoginViewModel with Hilt. One module binds it into the view-model map inside the
 * ViewModelComponent, and the other adds the same string key to the key set in the
 * ActivityRetainedComponent. The map key and the set entry must be the same string, or the view
 * model cannot be matched.
 */
package com.elverel.aknkaksd.presentation.module.auth.login;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = LoginViewModel.class)
public final class LoginViewModelModule {
  private LoginViewModelModule() {
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class LoginViewModelBindingModule {
    private LoginViewModelBindingModule() {
    }

    /**
     * Binds the injected LoginViewModel as a ViewModel map entry under its fully qualified class
     * name.
     */
    @dagger.Binds
    @HiltViewModelMap
    @IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.auth.login.LoginViewModel")
    public abstract ViewModel bindLoginViewModel(LoginViewModel viewModel);
  }

  @dagger.Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class LoginViewModelKeyModule {
    private LoginViewModelKeyModule() {
    }

    @dagger.Provides
    @HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    public static String provideViewModelKey() {
      // Must match the StringKey in bindLoginViewModel exactly.
      return "com.elverel.aknkaksd.presentation.module.auth.login.LoginViewModel";
    }
  }
}
