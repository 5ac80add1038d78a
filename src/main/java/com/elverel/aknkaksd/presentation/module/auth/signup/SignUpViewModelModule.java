/*
 * Registers SignUpViewModel with Hilt. The binding module puts it into the view-model map in the
 * ViewModelComponent, and the key module adds the same string to the key set in the
 * ActivityRetainedComponent. The two strings must stay identical for Hilt to find this view model.
 */
package com.elverel.aknkaksd.presentation.module.auth.signup;

import androidx.lifecycle.ViewModel;

import dagger.hilt.InstallIn;
import dagger.hilt.android.internal.lifecycle.HiltViewModelMap;

import dagger.multibindings.IntoMap;

import dagger.Module;
import dagger.Provides;

@dagger.hilt.codegen.OriginatingElement(topLevelClass = SignUpViewModel.class)
public final class SignUpViewModelModule {
  private SignUpViewModelModule() {
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ViewModelComponent.class)
  public abstract static class SignUpViewModelBindingModule {
    private SignUpViewModelBindingModule() {
    }

    /**
     * Binds the injected SignUpViewModel as a ViewModel map entry keyed by its fully qualified
     * class name.
     */
    @dagger.Binds
    @HiltViewModelMap
    @IntoMap
    @dagger.multibindings.StringKey("com.elverel.aknkaksd.presentation.module.auth.signup.SignUpViewModel")
    public abstract ViewModel bindSignUpViewModel(SignUpViewModel viewModel);
  }

  @Module
  @InstallIn(dagger.hilt.android.components.ActivityRetainedComponent.class)
  public static final class SignUpViewModelKeyModule {
    private SignUpViewModelKeyModule() {
    }

    @Provides
    @HiltViewModelMap.KeySet
    @dagger.multibindings.IntoSet
    public static String provideViewModelKey() {
      // Must match the StringKey on bindSignUpViewModel exactly.
      return "com.elverel.aknkaksd.presentation.module.auth.signup.SignUpViewModel";
    }
  }
}
